package unnamed;

final class PasswordChangeResultNotifier implements Runnable {
    private ChangePasswordTask task;
    private String message;

    PasswordChangeResultNotifier(ChangePasswordTask task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
