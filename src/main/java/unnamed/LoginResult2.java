package unnamed;

public final class LoginResult2 {
    public ApiResult status;
    public Object user;

    public LoginResult2(String json) {
        throw new UnsupportedOperationException();
    }
}
