package unnamed;

public final class ContentLoadedRunnable implements Runnable {
    private ContentLoadRunnable task;

    ContentLoadedRunnable(ContentLoadRunnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
