/*
 * Fetches one commodity's JSON on a worker thread and builds its page in code once the response
 * reports success. load starts the request and posts the outcome through a Handler to the thread
 * that called load. bind then fills a CommodityHolder that the button listeners share and adds the
 * views from top to bottom. Any failure, whether a thrown exception or a false status, goes to
 * showError. Its chooser lists the server's actions with retry last.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.CommodityChoiceListener;
import unnamed.CommodityDetailClickListener;
import unnamed.CommodityDetailDeleteListener;
import unnamed.CommodityHolder;
import unnamed.CommodityItem;
import unnamed.CommodityListAdapter;
import unnamed.CommodityShareClickListener;
import unnamed.HttpClient;
import unnamed.ServerConfig;

import java.util.ArrayList;

/** A commodity: its title and picture, its action, delete and share buttons, and a grid of related commodities. */
public class CommodityDetailPageView extends LinearLayout {
    private Context context;
    /**
     * Kept after load and exposed through getLoadRunnable.
     */
    private Runnable loadRunnable;
    private ActionItem actionItem;
    /**
     * Set by bind. deleteAction stays null when the response has no DeleteAction.
     */
    private ActionItem clickAction;
    private ActionItem deleteAction;
    /**
     * Related commodities from the response's Items array, appended by bind.
     */
    private ArrayList<CommodityItem> itemList = new ArrayList<CommodityItem>();

    public CommodityDetailPageView(Context context) {
        super(context);
        this.context = context;
    }

    /** Loads the commodity that the action names (/weshop/item/WsCommodity); a failure offers its actions and a retry. */
    public void load(final BaseActivity activity, ActionItem item) {
        actionItem = item;
        // The Handler binds to the calling thread's Looper, so load must be called on a thread
        // that has one, normally the UI thread. The result is posted back to that thread.
        final Handler handler = new Handler();
        loadRunnable = () -> {
            try {
                // The query string is the action's parameters followed by the common parameters.
                // Any network or JSON error, including a missing StatusInfo, falls to the catch.
                JSONObject json = new JSONObject(HttpClient.request(activity, ServerConfig.getBaseUrl(activity, "")
                        + "/weshop/item/WsCommodity." + ServerConfig.extension + "?" + item.actionParam
                        + ServerConfig.getCommonParams(activity), 0, true, false));
                ApiResult status = new ApiResult(json.getJSONObject("StatusInfo"));
                // Views are built only on the Handler's thread, never on the worker.
                handler.post(() -> {
                    if (status.success)
                        bind(activity, json);
                    else
                        showError(activity, status);
                });
            } catch (Exception e) {
                handler.post(() -> showError(activity, null));
            }
        };
        new Thread(loadRunnable).start();
    }

    private void showError(BaseActivity activity, ApiResult status) {
        // A null status means the request threw. It becomes an ApiResult built from an empty JSON
        // object, with load_error as its message, so the dialog still has a title.
        if (status == null) {
            status = new ApiResult(new JSONObject());
            status.message = activity.getString(R.string.load_error);
        }
        // One entry per server action plus retry, which is always last: with 2 actions, retry sits
        // at index 2. The listener receives the status and this same array.
        CharSequence[] items = new CharSequence[status.actions.size() + 1];
        for (int i = 0; i < status.actions.size(); i++)
            items[i] = ((ActionItem) status.actions.get(i)).title;
        items[status.actions.size()] = activity.getString(R.string.dialog_retry);
        new AlertDialog.Builder(activity).setTitle(status.message)
                .setItems(items, new CommodityChoiceListener(this, status, activity, items)).show();
    }

    private void bind(BaseActivity activity, JSONObject json) {
        setOrientation(VERTICAL);
        // The holder carries the activity, this view, and the commodity's title and image URLs to
        // the three button listeners.
        CommodityHolder holder = new CommodityHolder();
        holder.context = activity;
        holder.pageView = this;
        holder.detail = new CommodityHolder.Detail();
        holder.detail.commodity = new CommodityHolder.Commodity();
        holder.detail.commodity.title = json.optString("Title");
        JSONArray images = json.optJSONArray("Images");
        holder.detail.commodity.imageUrls = new String[images.length()];
        for (int i = 0; i < images.length(); i++)
            holder.detail.commodity.imageUrls[i] = images.optString(i);
        clickAction = new ActionItem(json.optJSONObject("ClickAction"));
        deleteAction = json.has("DeleteAction") ? new ActionItem(json.optJSONObject("DeleteAction")) : null;
        TextView title = new TextView(activity);
        title.setText(holder.detail.commodity.title);
        title.setTextSize(18);
        addView(title);
        // Only the first image is shown, at full screen width and half that height, both in the
        // loader request and in the layout.
        if (images.length() > 0) {
            ImageView image = new ImageView(activity);
            activity.imageLoader.displayImage(activity, images.optString(0), image, activity.defaultImage, activity.screenWidth, activity.screenWidth / 2, null, 0);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, activity.screenWidth / 2));
        }
        LinearLayout buttons = new LinearLayout(activity);
        Button action = new Button(activity), delete = new Button(activity), share = new Button(activity);
        action.setText(clickAction.title);
        action.setOnClickListener(new CommodityDetailClickListener(holder));
        // Without a DeleteAction, the delete button gets an empty label and is hidden.
        delete.setText(deleteAction != null ? deleteAction.title : "");
        delete.setVisibility(deleteAction != null ? VISIBLE : GONE);
        delete.setOnClickListener(new CommodityDetailDeleteListener(holder));
        share.setText(R.string.we_shop_share);
        share.setOnClickListener(new CommodityShareClickListener(holder));
        buttons.addView(action);
        buttons.addView(delete);
        buttons.addView(share);
        addView(buttons);
        JSONArray related = json.optJSONArray("Items");
        for (int i = 0; i < related.length(); i++)
            itemList.add(new CommodityItem(related.optJSONObject(i)));
        GridView grid = new GridView(activity);
        // Three columns, with height 0 and weight 1, so the grid takes the height left below the
        // title, picture and buttons.
        grid.setNumColumns(3);
        grid.setAdapter(new CommodityListAdapter(this, activity));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public static Context getContext(CommodityDetailPageView v) { return v.context; }
    public static Runnable getLoadRunnable(CommodityDetailPageView v) { return v.loadRunnable; }
    public static ActionItem getActionItem(CommodityDetailPageView v) { return v.actionItem; }
    public static ActionItem getClickAction(CommodityDetailPageView v) { return v.clickAction; }
    public static ActionItem getDeleteAction(CommodityDetailPageView v) { return v.deleteAction; }
    public static ArrayList<CommodityItem> getItemList(CommodityDetailPageView v) { return v.itemList; }
}
