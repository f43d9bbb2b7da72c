package unnamed;

public final class ReceivedErrorRunnable implements Runnable {
    private ContentWebViewClient client;
    private String description;

    ReceivedErrorRunnable(ContentWebViewClient client, String description) {
        this.client = client;
        this.description = description;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
