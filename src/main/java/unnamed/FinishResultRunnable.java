/*
 * Posted to the evaluation view's handler after the order-finish request succeeds. It shows the
 * success toast, sets result code 60235 on the activity and closes it, reaching the view through
 * the SubmitRunnable's owner listener.
 */
package unnamed;

import android.widget.Toast;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopEvaluationView;

final class FinishResultRunnable implements Runnable
{
    private SubmitRunnable owner;

    FinishResultRunnable(SubmitRunnable submitRunnable)
    {
        this.owner = submitRunnable;
    }

    public final void run()
    {
        Toast.makeText(WeShopEvaluationView.getActivity(owner.owner.view), R.string.comment_success, Toast.LENGTH_SHORT).show();
        WeShopEvaluationView.getActivity(owner.owner.view).setResult(60235);
        WeShopEvaluationView.getActivity(owner.owner.view).finish();
    }
}
