package unnamed;

public final class UpdateSuccessRunnable implements Runnable {
    private UpdateCheckTask task;
    private String info;
    private String downloadUrl;

    UpdateSuccessRunnable(UpdateCheckTask task, String info, String downloadUrl) {
        this.task = task;
        this.info = info;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
