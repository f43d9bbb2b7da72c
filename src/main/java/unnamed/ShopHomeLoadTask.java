/*
 * Loads a shop's home data in an AsyncTask and then shows it. The constructor shows a loading
 * dialog at once, and doInBackground fetches the wsindex URL into a ShopHomeResult. onPostExecute
 * either opens BaseActivity with the result and the action details or, for a negative mode, adds a
 * WeShopShopHomeView to the given container. A failed status or a missing result shows an error
 * through ActionDispatcher, and the dialog is then dismissed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.LayoutRelative;
import cn.weishequ.client2042837.view.WeShopShopHomeView;

public final class ShopHomeLoadTask extends AsyncTask
{

    private Context context;
    private InnerItem innerItem;
    private ActionItem actionItem;
    /**
     * 0 calls startActivity and 1 calls startActivityForResult with 60234. Other non-negative
     * values build the intent but start nothing, and negative values embed the view in the
     * container.
     */
    private int mode ;
    /**
     * Used, with layoutParams, only when mode is negative.
     */
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Set in the background and read in onPostExecute; stays null when the request throws.
     */
    private ShopHomeResult result ;
    private LoadingDialog progressDialog;
    private Intent intent;
    public ShopHomeLoadTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem,
    LayoutRelative  container, RelativeLayout.LayoutParams layoutParams)
    {

        this.context = context;
        this.actionItem = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        // The dialog appears when the task is constructed, before execute is called.
        this.progressDialog = LoadingDialog.create(context);
        this.progressDialog.show();
    }

    protected final Object doInBackground(Object[] params)
    {
        return loadShopHome();
    }

    private ShopHomeResult loadShopHome()
    {
        try
        {
            Context ctx = this.context;
            String str1 = this.actionItem.actionParam;
            // actionParam "sid=5" gives the base URL, "/weshop/shop/wsindex.", the extension,
            // "?sid=5", then the common params; the param is inserted as given, not encoded.
            String url = ServerConfig.getBaseUrl(ctx, "") + "/weshop/shop/wsindex." + ServerConfig.extension + "?" + str1 + ServerConfig.getCommonParams(ctx);
            this.result = new ShopHomeResult(HttpClient.request(ctx, url, 0, true, false));
            return this.result;
        }
        catch (Exception e)
        {
            e.printStackTrace();
                // The field stays null here, so onPostExecute takes the generic error branch.
                this.progressDialog.dismiss();
        }
        return this.result;
    }

    protected final void onPostExecute(Object data)
    {
        // onPostExecute checks the field, not the argument; both hold the same object because
        // doInBackground returns the field.
        ShopHomeResult shopHome = (ShopHomeResult)data;
        if (this.result != null)
        {
            if (this.result.status.success)
            {
                if (this.mode >= 0)
                {
                    intent = new Intent(this.context, BaseActivity.class);
                    intent.putExtra("ShopHomeIndex", this.result);
                    intent.putExtra("ActionItem", this.actionItem);
                    intent.putExtra("ZID", this.actionItem.zid);
                    intent.putExtra("ActionID", this.actionItem.actionId);
                    intent.putExtra("SourceID", this.actionItem.sourceId);
                    intent.putExtra("ActionParam", this.actionItem.actionParam);
                    intent.putExtra("InnerItem", this.innerItem);
                    if(!actionItem.keepHistory){
                        // No history when the action should not
                        // stay on the back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                    }
                    // Mode 1 casts the context to Activity, so it requires an Activity context.
                    if (this.mode == 0)
                        this.context.startActivity(this.intent);

                    else if(this.mode == 1){
                        ((Activity)this.context).startActivityForResult(this.intent, 60234);

                    }

                }else
                {
                    // The context is cast to BaseActivity for bind, so a negative mode requires
                    // one.
                    WeShopShopHomeView weShopShopHomeView = new WeShopShopHomeView(this.context);
                    weShopShopHomeView.setLayoutParams(this.layoutParams);
                    weShopShopHomeView.bind((BaseActivity)this.context, this.actionItem, this.result);
                    this.container.addView(weShopShopHomeView);


                }

            }else {

                ActionDispatcher.showError((Activity) this.context, this.result.status.message, this.result.status);
            }

        }else{

            // A null result shows a string resource with a null status.
            ActionDispatcher.showError((Activity)this.context, this.context.getString(2131165199), null);
        }

        // Reached after every branch, so the dialog closes whether the load showed data or an
        // error.
        this.progressDialog.dismiss();
        super.onPostExecute(shopHome);
    }


}
