package unnamed;

final class StartupRunnable1 implements Runnable {
    final StartupRunnable owner;

    StartupRunnable1(StartupRunnable runnable) {
        owner = runnable;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
