/*
 * Slides the image preview panel up and out over 500 ms when its close control is tapped.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

final class ImageSlideCloseListener implements View.OnClickListener {

    private MessageImageClickListener parent;

    ImageSlideCloseListener(MessageImageClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        // The end offset is minus the screen height, the reverse of the opening slide in
        // MessageImageClickListener.
        TranslateAnimation closeAnimation = new TranslateAnimation(0, 0, 0,
                parent.adapter.activity.screenHeight * -1);
        closeAnimation.setDuration(500);
        WeShopMessageHistroyListView.getPreviewPanel(parent.adapter.listView).startAnimation(closeAnimation);
        // The panel is set to GONE right after the animation is started.
        WeShopMessageHistroyListView.getPreviewPanel(parent.adapter.listView).setVisibility(View.GONE);
    }
    
}
