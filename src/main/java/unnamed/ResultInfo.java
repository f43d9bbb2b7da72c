package unnamed;

import java.util.ArrayList;

final class ResultInfo {
    Result result;

    static final class Result {
        ArrayList actions;
        String returnCode;
        boolean success;
    }
}
