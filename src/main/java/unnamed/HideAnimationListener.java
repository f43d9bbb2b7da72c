/*
 * Listens to the panel's hide animation. It raises the panel's animating flag when the animation
 * starts; when it ends, it clears that flag and marks the panel as no longer shown.
 */
package unnamed;

import android.view.animation.Animation;

final class HideAnimationListener implements Animation.AnimationListener {
    private ShopHomeCategoryPanel panel;

    HideAnimationListener(ShopHomeCategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        panel.animating = true;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        panel.shown = false;
        panel.animating = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
