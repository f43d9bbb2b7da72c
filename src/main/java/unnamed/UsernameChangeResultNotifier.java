package unnamed;

final class UsernameChangeResultNotifier implements Runnable {
    private ChangeUsernameTask task;
    private String message;

    UsernameChangeResultNotifier(ChangeUsernameTask task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
