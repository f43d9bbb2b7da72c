/*
 * Posted to the evaluation view's handler after a comment post succeeds. It shows the success
 * toast, sets result code 222 and finishes the activity, unlike the order-finish path, which sets
 * 60235.
 */
package unnamed;

import android.widget.Toast;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopEvaluationView;

final class FinishSuccessRunnable implements Runnable
{
    private SubmitRunnable owner;

    FinishSuccessRunnable(SubmitRunnable submitRunnable)
    {
        this.owner = submitRunnable;
    }

    public final void run()
    {
        Toast.makeText(WeShopEvaluationView.getActivity(owner.owner.view), R.string.comment_success, Toast.LENGTH_SHORT).show();
        WeShopEvaluationView.getActivity(owner.owner.view).setResult(222);
        WeShopEvaluationView.getActivity(owner.owner.view).finish();
    }
}
