/*
 * Runs the thumb request on the calling thread, then hands the UI update to the comment list's
 * handler. On success it stores the returned ThumbUp flag and posts a ThumbIconUpdater; otherwise
 * it posts a DialogDismisser.
 */
package unnamed;

import org.json.JSONObject;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopCommentListView;

// Sends the thumb-up request of the comment list.
public final class GoodsThumbTask implements Runnable {
    final WeShopCommentListView listView;

    public GoodsThumbTask(WeShopCommentListView listView) {
        this.listView = listView;
    }

    @Override
    public final void run() {
        // Thumbs the commented goods up, or down again (/weshop/item/WsItemThumb).
        try {
            BaseActivity activity = WeShopCommentListView.getActivity(listView);
            // The URL is the base URL, then the path with ServerConfig.extension, then the action
            // parameter after "?", and finally the common parameters.
            JSONObject json = new JSONObject(HttpClient.request(activity, ServerConfig.getBaseUrl(activity, "") + "/weshop/item/WsItemThumb."
                    + ServerConfig.extension + "?" + WeShopCommentListView.getActionItem(listView).actionParam
                    + ServerConfig.getCommonParams(activity), 0, true, false));
            if (new ApiResult(json.getJSONObject("StatusInfo")).success) {
                // A missing ThumbUp key reads as false.
                WeShopCommentListView.setThumbUp(listView, json.optBoolean("ThumbUp"));
                WeShopCommentListView.getUiHandler(listView).post(new ThumbIconUpdater(this));
                // Returning here keeps the dismisser below from being posted after success; a
                // failed status or any exception falls through to it.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        WeShopCommentListView.getUiHandler(listView).post(new DialogDismisser(this));
    }
}
