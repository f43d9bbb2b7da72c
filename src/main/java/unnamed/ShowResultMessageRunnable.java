/*
 * Posted by SubmitRunnable when a comment post fails. It shows the server status message from the
 * CommentPostResult through the evaluation view's showMessage.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopEvaluationView;

final class ShowResultMessageRunnable implements Runnable
{
    private CommentPostResult result;

    private SubmitRunnable owner;

    ShowResultMessageRunnable(SubmitRunnable submitRunnable, CommentPostResult result)
    {
        this.owner = submitRunnable;
        this.result = result;
    }

    public final void run()
    {
        WeShopEvaluationView.showMessage(owner.owner.view, WeShopEvaluationView.getActivity(owner.owner.view), result.status.message);
    }
}
