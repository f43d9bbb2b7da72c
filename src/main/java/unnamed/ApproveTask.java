/*
 * Runs one approval off the UI thread. It builds the approval URL from the clicked comment's id,
 * requests it, and reads the status to choose which runnable to post to the comment list's UI
 * handler.
 */
package unnamed;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopCommentListView;

final class ApproveTask
  implements Runnable
{
  final ApproveClickListener parent;

  ApproveTask(ApproveClickListener listener)
  {
    this.parent = listener;
  }

  public final void run()
  {
    try
    {
      BaseActivity activity = this.parent.adapter.activity;
      long commentId = this.parent.comment.commentId;
      // The URL joins the base URL, the approval path with the configured extension, the comment
      // id as the commentId value and the common parameters, e.g. comment 42 gives
      // ...WsCommentApproval.<ext>?commentId=42 followed by those parameters.
      String url = ServerConfig.getBaseUrl(activity, "") + "/weshop/item/WsCommentApproval." + ServerConfig.extension + "?commentId=" + commentId + ServerConfig.getCommonParams(activity);
      // Only the StatusInfo object of the JSON body is read. A malformed body or a missing key
      // throws and takes the error path, which only dismisses the dialog.
      ApiResult result = new ApiResult(new org.json.JSONObject(HttpClient.request(activity, url, 0, true, false)).getJSONObject("StatusInfo"));
      if (result.success)
      {
        WeShopCommentListView.getUiHandler(this.parent.adapter.listView).post(new ApproveSuccess(this, result));
        return;
      }
      WeShopCommentListView.getUiHandler(this.parent.adapter.listView).post(new ApproveFailure(this, result));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      WeShopCommentListView.getUiHandler(this.parent.adapter.listView).post(new ApproveError(this));
    }
  }
}
