package unnamed;

final class PasswordChangeErrorNotifier implements Runnable {
    private ChangePasswordTask task;
    private Exception error;

    PasswordChangeErrorNotifier(ChangePasswordTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
