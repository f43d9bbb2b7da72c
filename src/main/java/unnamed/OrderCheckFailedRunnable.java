package unnamed;

final class OrderCheckFailedRunnable implements Runnable {
    private OrderCheckTask task;

    OrderCheckFailedRunnable(OrderCheckTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
