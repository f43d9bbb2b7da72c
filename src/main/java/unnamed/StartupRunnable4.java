package unnamed;

final class StartupRunnable4 implements Runnable {
    final StartupRunnable owner;
    final Exception exception;

    StartupRunnable4(StartupRunnable runnable, Exception e) {
        owner = runnable;
        exception = e;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
