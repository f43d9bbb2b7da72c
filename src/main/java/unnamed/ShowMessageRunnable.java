/*
 * Posted by PickPhotosClickListener when no cover info is available. It shows the
 * loading-photo-failure string through the evaluation view's showMessage, using its activity as
 * context.
 */
package unnamed;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopEvaluationView;

final class ShowMessageRunnable implements Runnable
{
    private PickPhotosClickListener owner;

    ShowMessageRunnable(PickPhotosClickListener pickPhotosClickListener)
    {
        this.owner = pickPhotosClickListener;
    }

    public final void run()
    {
        WeShopEvaluationView.showMessage(owner.view, WeShopEvaluationView.getActivity(owner.view),
            WeShopEvaluationView.getActivity(owner.view).getString(R.string.we_shop_loading_photo_failure));
    }
}
