package unnamed;

public final class ApiResponse {
    public ApiResult status;
    public String loginString;

    public ApiResponse(String json) {
        throw new UnsupportedOperationException();
    }
}
