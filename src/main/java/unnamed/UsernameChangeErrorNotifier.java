package unnamed;

final class UsernameChangeErrorNotifier implements Runnable {
    private ChangeUsernameTask task;
    private Exception error;

    UsernameChangeErrorNotifier(ChangeUsernameTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
