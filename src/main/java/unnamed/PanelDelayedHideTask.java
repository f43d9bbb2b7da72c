package unnamed;

import android.view.View;

/**
 * run only makes the panel's footer visible; it hides nothing.
 */
final class PanelDelayedHideTask implements Runnable {
    private PanelAnimationListener listener;

    PanelDelayedHideTask(PanelAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Once the panel has slid in, its footer (a tap there closes it) shows again.
        listener.panel.footer.setVisibility(View.VISIBLE);
    }
}
