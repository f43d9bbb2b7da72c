/*
 * Start-of-load callback that makes the evaluation view load its data, passing the pictures path
 * read back from that same view.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopEvaluationView;

//评价状态监听
public final class EvaluationStateListener implements OnStartLoadListener
{
    private WeShopEvaluationView view;

    public EvaluationStateListener(WeShopEvaluationView weShopEvaluationView)
    {
        this.view = weShopEvaluationView;
    }

    @Override
    public final void onStartLoad()
    {
        WeShopEvaluationView.loadData(view, WeShopEvaluationView.getPicturesPath(view));
    }
}
