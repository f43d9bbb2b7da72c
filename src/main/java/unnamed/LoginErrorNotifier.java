package unnamed;

final class LoginErrorNotifier implements Runnable {
    private LoginTask task;
    private Exception error;

    LoginErrorNotifier(LoginTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
