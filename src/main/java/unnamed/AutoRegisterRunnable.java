/*
 * Runnable that, when run, starts a new RegisterTask for the object its StartupRunnable owner
 * belongs to.
 */
package unnamed;

final class AutoRegisterRunnable implements Runnable {
    final StartupRunnable owner;

    AutoRegisterRunnable(StartupRunnable runnable) {
        owner = runnable;
    }

    @Override
    public final void run() {
        new RegisterTask(owner.owner).execute();
    }
}
