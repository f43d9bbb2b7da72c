/*
 * Shows a shop's goods list under a bar that holds a categories button and the shop name, with a
 * category panel stacked over the list in the same frame. bind must run before anything else,
 * since it sets the activity, action and UI handler that loadProducts and the adapter use.
 * loadProducts fetches a filtered list on a worker thread. Back on the UI thread through
 * uiHandler, it either replaces the goods and refreshes the adapter or shows an error dialog. The
 * static methods expose the handler, title view, selected group and search text to other classes.
 */
package cn.weishequ.client2042837.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.HttpClient;
import unnamed.ServerConfig;
import unnamed.ShopHomeCategoryPanel;
import unnamed.ShopHomeResult;

/** A shop's home: its goods, and the category panel that picks the goods of one category. */
public class WeShopShopHomeView extends LinearLayout {
    private Handler uiHandler;
    private TextView titleTextView;
    private long selectedGroup;
    private String searchText;
    private BaseActivity activity;
    private ActionItem actionItem;
    /**
     * The one list that both the adapter and the row click index; it changes only in bind and in
     * the block loadProducts posts to uiHandler.
     */
    private ArrayList<ShopHomeResult.Goods> goods = new ArrayList<ShopHomeResult.Goods>();
    private BaseAdapter goodsAdapter;

    public WeShopShopHomeView(Context context) {
        super(context);
    }

    public void bind(BaseActivity activity, ActionItem actionItem, ShopHomeResult result) {
        this.activity = activity;
        this.actionItem = actionItem;
        // The Handler takes the looper of the thread that calls bind, so bind must run on the UI
        // thread for the posts from loadProducts to land there.
        uiHandler = new Handler();
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        Button categories = new Button(activity);
        categories.setText(R.string.all_categories);
        titleTextView = new TextView(activity);
        titleTextView.setText(result.shopName);
        titleTextView.setPadding(12, 0, 12, 0);
        bar.addView(categories);
        bar.addView(titleTextView);
        addView(bar);
        FrameLayout content = new FrameLayout(activity);
        ListView list = new ListView(activity);
        goods.addAll(result.items);
        list.setAdapter(goodsAdapter = new GoodsAdapter());
        list.setOnItemClickListener((parent, view, position, id) -> ActionDispatcher.dispatch(activity, goods.get(position).action, null));
        content.addView(list);
        ShopHomeCategoryPanel panel = new ShopHomeCategoryPanel(this, activity);
        panel.bindData(activity, result.groups);
        panel.findViewById(R.id.panel_scrollview).setVisibility(GONE);
        panel.findViewById(R.id.ff).setVisibility(GONE);
        content.addView(panel);
        // Height 0 with weight 1 makes the frame take all the height the bar leaves.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        categories.setOnClickListener(view -> panel.showPanel());
    }

    /** Loads the goods of a category (0: all) whose names hold the search text. */
    public void loadProducts(long groupId, String search, String filter) {
        new Thread(() -> {
            ShopHomeResult result = null;
            try {
                // e.g. group 12 and search "tea" add &gid=12&key=tea to the action's own
                // parameters; a null search makes the encoder throw, and the catch below turns
                // that into the load error dialog.
                result = new ShopHomeResult(HttpClient.request(activity, ServerConfig.getBaseUrl(activity, "")
                        + "/weshop/shop/wsindex." + ServerConfig.extension + "?" + actionItem.actionParam + "&gid=" + groupId
                        + "&key=" + java.net.URLEncoder.encode(search, "UTF-8") + "&filter=" + filter
                        + ServerConfig.getCommonParams(activity), 0, true, false));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ShopHomeResult loaded = result;
            uiHandler.post(() -> {
                if (loaded == null) {
                    ActionDispatcher.showError(activity, activity.getString(R.string.load_error), null);
                } else if (!loaded.status.success) {
                    ActionDispatcher.showError(activity, loaded.status.message, loaded.status);
                } else {
                    // Each successful load replaces the whole list rather than appending to it.
                    goods.clear();
                    goods.addAll(loaded.items);
                    goodsAdapter.notifyDataSetChanged();
                }
            });
        }).start();
    }

    private final class GoodsAdapter extends BaseAdapter {
        public int getCount() {
            return goods.size();
        }

        public Object getItem(int position) {
            return goods.get(position);
        }

        public long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }

        /**
         * Rows are reused, and both text and image are set on each call, so a reused row never
         * keeps the old goods.
         */
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null)
                view = View.inflate(activity, R.layout.commodity_item, null);
            ShopHomeResult.Goods item = goods.get(position);
            ((TextView) view.findViewById(R.id.textview)).setText(item.title + "  " + String.format("%.2f", item.price));
            activity.imageLoader.displayImage(activity, item.imageUrl, (ImageView) view.findViewById(R.id.image), activity.defaultImage, 96, 96, null, 0);
            return view;
        }
    }

    public static Handler getUiHandler(WeShopShopHomeView v) { return v.uiHandler; }
    public static TextView getTitleTextView(WeShopShopHomeView v) { return v.titleTextView; }
    public static long getSelectedGroup(WeShopShopHomeView v) { return v.selectedGroup; }
    public static void setSelectedGroup(WeShopShopHomeView v, long value) { v.selectedGroup = value; }
    public static void setSearchText(WeShopShopHomeView v, String value) { v.searchText = value; }
}
