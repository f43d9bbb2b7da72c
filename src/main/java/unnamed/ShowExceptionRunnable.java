/*
 * Shows the message of an exception caught on SubmitRunnable's background thread. It is posted to
 * the evaluation view's handler, so the message runs on that handler's thread instead of the
 * worker.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopEvaluationView;

final class ShowExceptionRunnable implements Runnable
{
    private Exception error;

    private SubmitRunnable owner;

    ShowExceptionRunnable(SubmitRunnable submitRunnable, Exception error)
    {
        this.owner = submitRunnable;
        this.error = error;
    }

    public final void run()
    {
        WeShopEvaluationView.showMessage(owner.owner.view, WeShopEvaluationView.getActivity(owner.owner.view), error.getMessage());
    }
}
