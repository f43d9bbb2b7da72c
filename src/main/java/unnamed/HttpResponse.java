package unnamed;

public final class HttpResponse {
    public ApiResult result;
    public boolean ok;

    public HttpResponse(String json) {
        throw new UnsupportedOperationException();
    }
}
