package unnamed;

final class StartupRunnable3 implements Runnable {
    final StartupRunnable owner;

    StartupRunnable3(StartupRunnable runnable) {
        owner = runnable;
    }

    @Override
    public final void run() {
        new RegisterTask(owner.owner).execute();
    }
}
