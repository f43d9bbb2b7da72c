package unnamed;

public final class MessageSendResult {
    public ApiResult status;
    public MessageItem item;

    public MessageSendResult(String json) {
        throw new UnsupportedOperationException();
    }
}
