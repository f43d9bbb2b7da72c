package unnamed;

import java.io.Serializable;

public final class CityListResult implements Serializable {
    public ApiResult status;
    public boolean hasData;
}
