package unnamed;

public final class PayResponse {
    public ApiResult result;
    public String payInfo;
    public String keyIndex;

    public PayResponse(String json) {
        throw new UnsupportedOperationException();
    }
}
