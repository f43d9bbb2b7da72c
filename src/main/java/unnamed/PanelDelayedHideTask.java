package unnamed;

final class PanelDelayedHideTask implements Runnable {
    private PanelAnimationListener listener;

    PanelDelayedHideTask(PanelAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
