package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopEvaluationView;

import java.io.Serializable;

/**
 * Opens the picture screen for an evaluation, passing the first cover info and the currently
 * selected pictures, and expects a result back.
 */
final class EvaluationPicClickListener implements View.OnClickListener {

    private EvaluationHolder owner;

    EvaluationPicClickListener(EvaluationHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(WeShopEvaluationView.getActivity(owner.evaluationView), BaseActivity.class);
        // 封装ActionItem
        ActionItem actionItem = new ActionItem();
        actionItem.actionType = 200007;
        // Only the first cover info is sent; an empty list would throw here.
        intent.putExtra("CoverInfo", (Serializable) WeShopEvaluationView.getCoverInfos(owner.evaluationView).get(0));
        intent.putExtra("ActionItem", actionItem);
        intent.putParcelableArrayListExtra("SelectedPics", WeShopEvaluationView.getSelectedPics(owner.evaluationView));
        // The same request code, 60234, is used when the friend dynamic screen is started for a
        // result.
        WeShopEvaluationView.getActivity(owner.evaluationView).startActivityForResult(intent, 60234);
    }
}
