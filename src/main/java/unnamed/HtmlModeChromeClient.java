/*
 * Chrome client for the HTML mode web view. It shows JavaScript alerts as native dialogs and
 * answers a page's file-input requests with a system chooser. It reaches the activity through
 * holder.host.activity, stores the page's ValueCallback there with setUploadMessage and launches
 * the chooser with request code 1. The stored callback is not completed here. Other callbacks go
 * to the MyWebChromeClient base, which is built with the given client.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.weishequ.client2042837.HtmlModeActivity;
import cn.weishequ.client2042837.MyWebChromeClient;

public final class HtmlModeChromeClient extends MyWebChromeClient
{
  private HtmlModeActivityHolder holder;
  
  public HtmlModeChromeClient(HtmlModeActivityHolder holder, WebChromeClient webClient)
  {
    super(webClient);
    this.holder = holder;
  }
  
  public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
  {
    // With setCancelable(false), back presses and outside touches do not dismiss the dialog; only
    // its button does.
    AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.host.activity).setTitle(2131165224).setMessage(message).setNegativeButton(2131165225, new DialogNegativeListener(this));
    builder.setCancelable(false);
    builder.create();
    builder.show();
    // Cancelling the result at once means the page's script does not wait for the dialog.
    // Returning true stops the web view from showing its own alert.
    result.cancel();
    return true;
  }

  /**
   * The three openFileChooser overloads match the signatures older WebView versions call. This one
   * and the next ignore acceptType and capture and ask only for images.
   */
  public final void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture)
  {
    HtmlModeActivity.setUploadMessage(this.holder.host.activity, uploadMsg);
    Intent intent = new Intent("android.intent.action.GET_CONTENT");
    intent.addCategory("android.intent.category.OPENABLE");
    intent.setType("image/*");
    this.holder.host.activity.startActivityForResult(Intent.createChooser(intent, this.holder.host.activity.getString(2131165411)), 1);
  }

  public final void openFileChooser(ValueCallback uploadMsg, String acceptType)
  {
    HtmlModeActivity.setUploadMessage(this.holder.host.activity, uploadMsg);
    Intent intent = new Intent("android.intent.action.GET_CONTENT");
    intent.addCategory("android.intent.category.OPENABLE");
    intent.setType("image/*");
    this.holder.host.activity.startActivityForResult(Intent.createChooser(intent, this.holder.host.activity.getString(2131165411)), 1);
  }

  /**
   * Only this one-argument form checks for a pending callback. While one is stored it does
   * nothing, and otherwise it accepts any file type.
   */
  public final void openFileChooser(ValueCallback uploadMsg)
  {
    if (HtmlModeActivity.getUploadMessage(this.holder.host.activity) == null)
    {
      HtmlModeActivity.setUploadMessage(this.holder.host.activity, uploadMsg);
      Intent intent = new Intent("android.intent.action.GET_CONTENT");
      intent.addCategory("android.intent.category.OPENABLE");
      intent.setType("*/*");
      this.holder.host.activity.startActivityForResult(Intent.createChooser(intent, this.holder.host.activity.getString(2131165274)), 1);
    }
  }
}
