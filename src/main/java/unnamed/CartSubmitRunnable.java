/*
 * Each run starts CartSubmitTask on a new thread and gives it this runnable, so the task can reach
 * the submit listener.
 */
package unnamed;

public final class CartSubmitRunnable implements Runnable {
    final OrderSubmitClickListener listener;

    public CartSubmitRunnable(OrderSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        new Thread(new CartSubmitTask(this)).start();
    }
}
