/*
 * Turns the history view's arrow while the preview slide plays: 180 degrees when it starts and 360
 * when it ends. The arrow is reached through the parent click listener's adapter.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Animation;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

final class ImageSlideAnimationListener implements Animation.AnimationListener {

    private MessageImageClickListener parent;

    ImageSlideAnimationListener(MessageImageClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // setRotation exists only from Honeycomb on, so older devices skip the turn and the arrow
        // keeps its angle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            WeShopMessageHistroyListView.getArrowView(parent.adapter.listView).setRotation(180);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            WeShopMessageHistroyListView.getArrowView(parent.adapter.listView).setRotation(360);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

}
