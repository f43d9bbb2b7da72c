/*
 * Opens the image preview panel for a tapped message image. It searches the history view's images
 * for the one whose id matches the message and sizes the preview as a square three fifths of the
 * screen width wide. It then loads the image, fills the title and time, and slides the panel down
 * from above the screen over 500 ms. The arrow turn is left to ImageSlideAnimationListener and
 * closing to ImageSlideCloseListener; both get this listener so they can reach the adapter.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

final class MessageImageClickListener implements View.OnClickListener {

    /**
     * Package-visible so the animation and close listeners can reach the list view and activity
     * through it.
     */
    final MessageHistoryAdapter adapter;

    private MessageItem message;

    MessageImageClickListener(MessageHistoryAdapter adapter, MessageItem message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        // With no image list nothing happens; with no matching id the panel stays as it was.
        if (WeShopMessageHistroyListView.getImages(adapter.listView) != null) {
            for (Object item : WeShopMessageHistroyListView.getImages(adapter.listView)) {
                MessageImage messageImage = (MessageImage) item;
                if (messageImage.id == message.imageId) {
                    // For example, a 1080 px wide screen gives a 648 px square.
                    int imageSize = adapter.activity.screenWidth * 3 / 5;
                    WeShopMessageHistroyListView.getPreviewImage(adapter.listView).getLayoutParams().width = imageSize;
                    WeShopMessageHistroyListView.getPreviewImage(adapter.listView).getLayoutParams().height = imageSize;
                    WeShopMessageHistroyListView.getPreviewImage(adapter.listView)
                            .setScaleType(ImageView.ScaleType.FIT_XY);
                    adapter.activity.imageLoader.displayImage(adapter.activity,
                            ApiClient.getImageUrl(adapter.activity, messageImage.url, imageSize,
                            imageSize), WeShopMessageHistroyListView.getPreviewImage(adapter.listView),
                            adapter.activity.defaultImage,
                            imageSize, imageSize, null, 0);
                    WeShopMessageHistroyListView.getPreviewTitle(adapter.listView).setText(messageImage.title);
                    WeShopMessageHistroyListView.getPreviewTime(adapter.listView).setText(messageImage.time.format());
                    WeShopMessageHistroyListView.getPreviewPanel(adapter.listView).setVisibility(View.VISIBLE);
                    // The panel starts one screen height above its place and ends in place, the
                    // reverse of the close slide.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                            adapter.activity.screenHeight * -1, 0);
                    translateAnimation.setAnimationListener(new ImageSlideAnimationListener(this));
                    translateAnimation.setDuration(500);
                    WeShopMessageHistroyListView.getPreviewPanel(adapter.listView).startAnimation(translateAnimation);
                    // The close listener is set again on each open, bound to this listener.
                    WeShopMessageHistroyListView.getPreviewClose(adapter.listView)
                            .setOnClickListener(new ImageSlideCloseListener(this));
                    // Only the first image with a matching id is shown.
                    break;
                }
            }
        }
    }

}
