package unnamed;

public final class ReceiverAddResult {
    public ApiResult status;
    public int receiverId;

    public ReceiverAddResult(String json) {
        throw new UnsupportedOperationException();
    }
}
