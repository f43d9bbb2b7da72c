package unnamed;

import java.io.Serializable;

public class ModulePage implements Serializable {
    public ApiResult status;
}
