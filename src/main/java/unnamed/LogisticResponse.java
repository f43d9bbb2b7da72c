package unnamed;

import java.util.ArrayList;

public final class LogisticResponse {
    public ApiResult status;
    public Body body;

    public static final class Body {
        public ArrayList<LogisticRecord> records;
    }
}
