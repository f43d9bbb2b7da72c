package unnamed;

public final class ContentReloadRunnable implements Runnable {
    private ContentWebViewClient client;

    ContentReloadRunnable(ContentWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        // The content link is a new page: it goes on the back history, and the page loading shows.
        client.view.historyback.push(new HistoryEntry(client.view.url, true, false));
        // Opening a new page makes the forward history invalid, as in a browser.
        client.view.historyforward.clear();
        client.view.progressDialog.show();
    }
}
