package unnamed;

final class RegResult {
    ApiResult status;
    String loginStr;
    String username;
    String password;

    RegResult(String json) {
        throw new UnsupportedOperationException();
    }
}
