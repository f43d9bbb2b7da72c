/*
 * Opens the picture picker from the evaluation view, or shows a failure message when no cover info
 * has loaded. The picker result comes back to PhotoPickResultHandler, which checks the same
 * request code 60234.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopEvaluationView;

import java.io.Serializable;

public final class PickPhotosClickListener implements View.OnClickListener
{
    final WeShopEvaluationView view;

    public PickPhotosClickListener(WeShopEvaluationView weShopEvaluationView)
    {
        this.view = weShopEvaluationView;
    }

    public final void onClick(View v)
    {
        if (WeShopEvaluationView.getCoverInfos(view).size() > 0)
        {
            Intent intent = new Intent(WeShopEvaluationView.getActivity(view), BaseActivity.class);
            ActionItem actionItem = new ActionItem();
            actionItem.actionType = 200007;
            // Only the first cover info is passed to the picker.
            intent.putExtra("CoverInfo", (Serializable) WeShopEvaluationView.getCoverInfos(view).get(0));
            intent.putExtra("ActionItem", actionItem);
            intent.putParcelableArrayListExtra("SelectedPics", WeShopEvaluationView.getSelectedPics(view));
            WeShopEvaluationView.getActivity(view).startActivityForResult(intent, 60234);
        }
        else
        {
            // The failure message is posted through the view's handler rather than shown inline.
            WeShopEvaluationView.getHandler(view).post(new ShowMessageRunnable(this));
        }
    }
}
