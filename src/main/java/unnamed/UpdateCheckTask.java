/*
 * Runnable that asks the server's Update endpoint for version information, builds a message from
 * the reply and posts the outcome to the activity's handler. A successful status posts
 * UpdateSuccessRunnable with the message and download URL. A failed status posts
 * UpdateFailRunnable with the response. Any exception posts UpdateErrorRunnable. All UI work
 * therefore runs on the handler's thread.
 */
package unnamed;

import cn.weishequ.client2042837.OptionListActivity;

final class UpdateCheckTask
  implements Runnable
{
  final UpdateCheckClickListener holder;

  UpdateCheckTask(UpdateCheckClickListener holder)
  {
    this.holder = holder;
  }
  
  public final void run()
  {
    try
    {
      OptionListActivity activity = this.holder.adapter.activity;
      // The URL is the base URL, then "/utility/Update.", then the configured extension, then "?"
      // and the common query parameters.
      String url = ServerConfig.getBaseUrl(activity, "") + "/utility/Update." + ServerConfig.extension + "?" + ServerConfig.getCommonParams(activity);
      String body = HttpClient.request(activity, url, 0, true, true);
      UpdateResponse response = new UpdateResponse(body);

      if (response.status.success)
      {
        String upgradeInfo = this.holder.adapter.activity.getString(2131165288) + "：" + this.holder.adapter.activity.getString(2131165674) + "\n" + this.holder.adapter.activity.getString(2131165295) + "：" + response.version + "\n" + this.holder.adapter.activity.getString(2131165296) + "：" + response.notes;
        String downloadUrl = response.downloadUrl;
        holder.adapter.activity.handler.post(new UpdateSuccessRunnable(this, upgradeInfo, downloadUrl));
      }
      else
      {
        holder.adapter.activity.handler.post(new UpdateFailRunnable(this, response));
      }
    }
    catch (Exception e)
    {
    	holder.adapter.activity.handler.post(new UpdateErrorRunnable(this, e));
    }
  }
}
