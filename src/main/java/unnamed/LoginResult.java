package unnamed;

public class LoginResult {
    public ApiResult status;

    public LoginResult(String json) {
        throw new UnsupportedOperationException();
    }
}
