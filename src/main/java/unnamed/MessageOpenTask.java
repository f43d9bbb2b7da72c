/*
 * Loads the first page of message history for an action item in the background and then opens it.
 * The constructor creates and shows a loading dialog, so the task must be built on the UI thread;
 * the dialog is dismissed at the end of onPostExecute. On success, actionType decides the next
 * step: start BaseActivity, start it for a result, or add a history list view to the given
 * container. Failures are reported through ActionDispatcher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.LayoutRelative;
import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

public final class MessageOpenTask extends AsyncTask
{
  private ActionItem actionItem;
  private int actionType;
  private Context context;
  private LayoutRelative container;
  private InnerItem innerItem;
  private MessageResult message;
  private RelativeLayout.LayoutParams layoutParams;
  private Intent intent;
  private LoadingDialog progressDialog;

  public MessageOpenTask(Context context, ActionItem actionItem, int actionType, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
  {
    this.context = context;
    this.actionItem = actionItem;
    this.actionType = actionType;
    this.innerItem = innerItem;
    this.container = container;
    this.layoutParams = layoutParams;
    this.progressDialog = LoadingDialog.create(context);
    this.progressDialog.show();
  }

  private MessageResult loadMessage()
  {
    try
    {
      // A failed request is only printed and leaves message null, which onPostExecute reports as
      // the generic error.
      this.message = ApiClient.getMessageHistory(this.context, this.actionItem.actionParam, 10, 1);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return this.message;
  }

  @Override
  protected final Object doInBackground(Object[] params)
  {
    return loadMessage();
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    // The result and the message field are the same object, so the intent and the inline view
    // below read this.message.
    MessageResult messageResult = (MessageResult)result;
    if (messageResult != null)
    {
      if (messageResult.status.success)
      {
        if (this.actionType >= 0)
        {
          this.intent = new Intent(this.context, BaseActivity.class);
          this.intent.putExtra("Message", this.message);
          this.intent.putExtra("ActionItem", this.actionItem);
          this.intent.putExtra("ZID", this.actionItem.zid);
          this.intent.putExtra("ActionID", this.actionItem.actionId);
          this.intent.putExtra("SourceID", this.actionItem.sourceId);
          this.intent.putExtra("ActionParam", this.actionItem.actionParam);
          this.intent.putExtra("InnerItem", this.innerItem);
          // The no-history flag is only set when the item does not keep history.
          if (!this.actionItem.keepHistory)
            this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
          // Mode 0 starts the activity plainly, and mode 1 starts it for a result with request
          // code 60234, which needs the context to be an Activity. Any other non-negative mode
          // builds the intent but starts nothing.
          if (this.actionType == 0)
            this.context.startActivity(this.intent);
          else if (this.actionType == 1)
            ((Activity)this.context).startActivityForResult(this.intent, 60234);
        }
        else
        {
          // A negative launch mode shows the message inline instead of opening an activity
          WeShopMessageHistroyListView historyView = new WeShopMessageHistroyListView(this.context);
          historyView.setLayoutParams(this.layoutParams);
          historyView.bindMessage((BaseActivity)this.context, this.message, this.actionItem);
          this.container.addView(historyView);
        }
      }
      else
      {
        // Here the context must be a BaseActivity; the server's status message and status object
        // are passed on for display.
        ActionDispatcher.showError((BaseActivity)this.context, this.message.status.message, this.message.status);
      }
    }
    else
    {
      // A null result means the request threw; the error text comes from a string resource of this
      // context.
      ActionDispatcher.showError((Activity)this.context, this.context.getString(2131165199), null);
    }
    this.progressDialog.dismiss();
    super.onPostExecute(messageResult);
  }
}
