/*
 * Sends the typed comment or reply on a background thread. It reads two ids from the action
 * parameter and clears the stored reply target when the input no longer holds the reply prefix. It
 * then calls the post endpoint and posts a success or failure runnable to the UI handler.
 */
package unnamed;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopCommentListView;

public final class CommentPostTask
  implements Runnable
{
  final WeShopCommentListView listView;

  public CommentPostTask(WeShopCommentListView view)
  {
    this.listView = view;
  }

  public final void run()
  {
    // Any exception, including a missing or non-numeric param, shows the network error.
    try
    {
      // the ids are the values of the 2nd and 3rd key=value params
      String[] params = WeShopCommentListView.getActionItem(this.listView).actionParam.split("&");
      // For example, a param of a=1&b=42&c=7 gives a target id of 42 and an extra id of 7;
      // params[0] is never read.
      long targetId = Long.parseLong(params[1].split("=")[1]);
      long extraId = Long.parseLong(params[2].split("=")[1]);
      // The reply ids set by the reply listener are kept only while the input still contains the
      // @name: prefix. If that prefix was deleted, or reply was never tapped, both ids are sent as
      // 0.
      if ((WeShopCommentListView.getReplyPrefix(this.listView) == null) || (WeShopCommentListView.getCommentInput(this.listView).getText().toString().indexOf(WeShopCommentListView.getReplyPrefix(this.listView)) == -1))
      {
        WeShopCommentListView.setReplyCommentId(this.listView, 0L);
        WeShopCommentListView.setReplyAuthorId(this.listView, 0L);
      }
      // The input text is sent as typed, with any prefix included, together with both reply ids
      // and two empty strings.
      CommentPostResult result = ApiClient.postComment(WeShopCommentListView.getActivity(this.listView), targetId, WeShopCommentListView.getCommentInput(this.listView).getText().toString(), WeShopCommentListView.getReplyCommentId(this.listView), WeShopCommentListView.getReplyAuthorId(this.listView), extraId, "", "");
      if (result.status.success)
        WeShopCommentListView.getUiHandler(this.listView).post(new CommentPostSuccess(this, result));
      else
        WeShopCommentListView.getUiHandler(this.listView).post(new CommentPostFailure(this, result));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      WeShopCommentListView.getUiHandler(this.listView).post(() -> WeShopCommentListView.showMessage(this.listView, WeShopCommentListView.getActivity(this.listView), WeShopCommentListView.getActivity(this.listView).getString(R.string.inet_error)));
    }
  }
}
