/*
 * Shows an ApiResult's message on the weshop detail page view, reached through the delete task's
 * task adapter, and uses that page's host activity.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

final class ErrorNotifyRunnable implements Runnable {
    private ItemDeleteRunnable deleteTask;
    private ApiResult result;

    ErrorNotifyRunnable(ItemDeleteRunnable deleteTask, ApiResult result) {
        this.deleteTask = deleteTask;
        this.result = result;
    }

    @Override
    public final void run() {
        WeShopDetailPageView.showMessage(deleteTask.task.adapter.pageView,
                WeShopDetailPageView.getHostActivity(deleteTask.task.adapter.pageView), result.message);
    }
}
