package unnamed;

public final class UpdateFailRunnable implements Runnable {
    private UpdateCheckTask task;
    private UpdateResponse response;

    UpdateFailRunnable(UpdateCheckTask task, UpdateResponse response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
