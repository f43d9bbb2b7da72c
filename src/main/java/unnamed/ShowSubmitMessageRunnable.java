/*
 * Posted by SubmitRunnable when the order-finish request returns an unsuccessful status. It shows
 * that ApiResult's message through the evaluation view's showMessage.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopEvaluationView;

final class ShowSubmitMessageRunnable implements Runnable
{
    private ApiResult result;

    private SubmitRunnable owner;

    ShowSubmitMessageRunnable(SubmitRunnable submitRunnable, ApiResult r)
    {
        this.owner = submitRunnable;
        this.result = r;
    }

    public final void run()
    {
        WeShopEvaluationView.showMessage(owner.owner.view, WeShopEvaluationView.getActivity(owner.owner.view), result.message);
    }
}
