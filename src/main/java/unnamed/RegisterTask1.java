package unnamed;

final class RegisterTask1 implements Runnable {
    final RegisterTask owner;

    RegisterTask1(RegisterTask task) {
        owner = task;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
