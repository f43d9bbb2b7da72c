package unnamed;

final class SuccessNotifyRunnable implements Runnable {
    final PageLoadRunnable deleteTask;

    SuccessNotifyRunnable(PageLoadRunnable deleteTask) {
        this.deleteTask = deleteTask;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
