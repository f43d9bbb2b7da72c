/*
 * On a click, opens BaseActivity for a result. It passes an ActionItem of type 200007, the first
 * cover info and the selected pictures, all taken from the owning adapter's evaluation view.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopEvaluationView;

import java.io.Serializable;

final class EvaluationPicClickListener implements View.OnClickListener {

    private PhotoSelectAdapter owner;

    EvaluationPicClickListener(PhotoSelectAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(WeShopEvaluationView.getActivity(owner.view), BaseActivity.class);
        // 封装ActionItem
        ActionItem actionItem = new ActionItem();
        actionItem.actionType = 200007;
        // Only the first cover entry is sent, so the cover list needs at least one item or get(0)
        // throws.
        intent.putExtra("CoverInfo", (Serializable) WeShopEvaluationView.getCoverInfos(owner.view).get(0));
        intent.putExtra("ActionItem", actionItem);
        intent.putParcelableArrayListExtra("SelectedPics", WeShopEvaluationView.getSelectedPics(owner.view));
        // The result comes back to the evaluation view's activity with request code 60234.
        WeShopEvaluationView.getActivity(owner.view).startActivityForResult(intent, 60234);
    }
}
