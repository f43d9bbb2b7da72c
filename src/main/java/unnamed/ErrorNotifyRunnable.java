package unnamed;

final class ErrorNotifyRunnable implements Runnable {
    private PageLoadRunnable deleteTask;
    private ApiResult result;

    ErrorNotifyRunnable(PageLoadRunnable deleteTask, ApiResult result) {
        this.deleteTask = deleteTask;
        this.result = result;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
