package unnamed;

final class StartupRunnable2 implements Runnable {
    final StartupRunnable owner;

    StartupRunnable2(StartupRunnable runnable) {
        owner = runnable;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
