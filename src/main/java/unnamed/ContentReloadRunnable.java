package unnamed;

public final class ContentReloadRunnable implements Runnable {
    private ContentWebViewClient client;

    ContentReloadRunnable(ContentWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
