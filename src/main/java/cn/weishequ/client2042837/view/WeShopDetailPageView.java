/*
 * Fetches one shop item's detail JSON on a background thread, then builds the page from it on the
 * UI thread. The page has a self-scrolling picture gallery, a price with a quantity picker,
 * favourites, a fold-out panel, up to two action buttons, tabs and a comment list. load only
 * starts the request; bind does all the view work and runs only after a successful reply. Helper
 * listeners and tasks, each given this view, read and write its state through the static
 * accessors. onDetachedFromWindow hands off to TaskCancelCallback before the view goes.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.component.AutoScrollGallery;
import cn.weishequ.client2042837.component.QuantityPicker;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.AddToCartClickListener;
import unnamed.AlbumOpenListener;
import unnamed.ApiResult;
import unnamed.AutoScrollRunnable;
import unnamed.CartCountTask;
import unnamed.FavoriteUserAdapter;
import unnamed.DataLoadTask;
import unnamed.ExchangeClickListener;
import unnamed.ExpandClickListener;
import unnamed.FavoriteClickListener;
import unnamed.FirstItemClickListener;
import unnamed.HttpClient;
import unnamed.LoadingDialog;
import unnamed.PhotoGridAdapter;
import unnamed.PicturesClickListener;
import unnamed.PriceUpdateListener;
import unnamed.SecondItemClickListener;
import unnamed.ServerConfig;
import unnamed.ShareClickListener2;
import unnamed.ShopDetailLoadStarter;
import unnamed.ShowTab1Listener;
import unnamed.ShowTab2Listener;
import unnamed.SubmitClickListener;
import unnamed.TaskCancelCallback;
import unnamed.ShopPageData;
import unnamed.WeShopItemAdapter;

public class WeShopDetailPageView extends LinearLayout {
    private BaseActivity hostActivity;
    private ShopPageData pageData;
    private AutoScrollGallery pictureGallery;
    private boolean manualScrolling;
    private boolean scrollingBackward;
    private boolean animating;
    /**
     * A boxed Boolean starting TRUE, matching the fold panel that bind shifts up by its own
     * height.
     */
    private Boolean folded = Boolean.TRUE;
    private View foldPanel;
    private View arrowView;
    private Dialog progressDialog;
    private Handler uiHandler;
    private ImageView favoriteIcon;
    private View favoritePanel;
    private GridView favoriteGrid;
    private View moreFavoritesView;
    private FavoriteUserAdapter favoriteAdapter;
    private EditText commentInput;
    private InputMethodManager inputMethodManager;
    private String replyPrefix;
    private long replyCommentId;
    private long replyUserId;
    /**
     * Set to the item id in bind; it has a getter only.
     */
    private long commentTarget;
    private WeShopItemAdapter commentAdapter;
    private ListView commentListView;
    private View emptyLayout;
    private TextView emptyTextView;
    private TextView priceText;
    private QuantityPicker quantityPicker;
    /**
     * Taken from the reply's "Price"; org.json's optDouble gives NaN when the key is missing or
     * not a number.
     */
    private double unitPrice;
    private ActionItem shareAction;
    private TextView cartCountView;
    private CartCountTask cartCountTask;
    private DataLoadTask dataLoadTask;

    private TextView favoriteCountText;
    private ViewGroup tabs;

    public WeShopDetailPageView(Context context) {
        super(context);
    }

    /** Loads the goods that the action names (/weshop/item/WsItemDetail) and shows them. */
    public void load(final BaseActivity activity, final ActionItem item) {
        hostActivity = activity;
        // Made on the calling thread, so load must run on the UI thread for bind and the error
        // dialogs to run there.
        uiHandler = new Handler();
        new Thread(() -> {
            try {
                // The URL joins, as they are, the base URL, "/weshop/item/WsItemDetail.", the
                // configured extension, "?", the action's parameter string and the common
                // parameters.
                JSONObject json = new JSONObject(HttpClient.request(activity, ServerConfig.getBaseUrl(activity, "")
                        + "/weshop/item/WsItemDetail." + ServerConfig.extension + "?" + item.actionParam
                        + ServerConfig.getCommonParams(activity), 0, true, false));
                // getJSONObject throws when "StatusInfo" is missing, which lands in the catch and
                // shows the generic load error.
                ApiResult status = new ApiResult(json.getJSONObject("StatusInfo"));
                // Parsing stays on this background thread, and only a successful status builds the
                // page data.
                ShopPageData data = status.success ? new ShopPageData(json) : null;
                // Views are only touched on the handler's thread. On a failed status, the server's
                // message is shown together with the status.
                uiHandler.post(() -> {
                    if (data != null)
                        bind(data, json.optJSONObject("Item"));
                    else
                        ActionDispatcher.showError(activity, status.message, status);
                });
            } catch (Exception e) {
                // Any network or JSON failure shows the load_error text with no status.
                uiHandler.post(() -> ActionDispatcher.showError(activity, activity.getString(R.string.load_error), null));
            }
        }).start();
    }

    /**
     * Runs on the handler's thread after a successful reply; item is the reply's "Item" object.
     */
    private void bind(ShopPageData data, JSONObject item) {
        pageData = data;
        unitPrice = item.optDouble("Price");
        shareAction = new ActionItem(item.optJSONObject("ShareAction"));
        commentTarget = data.detail.itemId;
        // Fields that need no views are set before the layout is inflated; every findViewById
        // below needs the inflate first.
        progressDialog = LoadingDialog.create(hostActivity);
        inputMethodManager = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inflate(hostActivity, R.layout.weshop_detail_page, this);

        pictureGallery = (AutoScrollGallery) findViewById(R.id.detail_gallery);
        pictureGallery.setAdapter(new PhotoGridAdapter(this, data.detail.pictureUrls));
        pictureGallery.setOnItemClickListener(new AlbumOpenListener(this));
        // Marked daemon, so this thread alone does not hold the runtime open.
        Thread autoScroll = new Thread(new AutoScrollRunnable(this));
        autoScroll.setDaemon(true);
        autoScroll.start();
        ((TextView) findViewById(R.id.detail_title)).setText(data.detail.title);
        ((TextView) findViewById(R.id.detail_description)).setText(item.optString("Description"));
        priceText = (TextView) findViewById(R.id.detail_price);
        quantityPicker = (QuantityPicker) findViewById(R.id.detail_quantity);
        PriceUpdateListener priceListener = new PriceUpdateListener(this);
        quantityPicker.setOnPriceChangedListener(priceListener);
        // Called once with 1 so the price text is filled for the starting quantity before the
        // picker is touched.
        priceListener.onPriceChanged(1);
        findViewById(R.id.detail_buy).setOnClickListener(new AddToCartClickListener(this));
        cartCountView = (TextView) findViewById(R.id.detail_cart_count);

        favoriteIcon = (ImageView) findViewById(R.id.detail_favorite);
        favoriteIcon.setImageResource(data.detail.favorited ? R.drawable.favorite_on : R.drawable.favorite_off);
        favoriteIcon.setOnClickListener(new FavoriteClickListener(this));
        favoriteCountText = (TextView) findViewById(R.id.detail_favorite_count);
        refreshFavoriteCount(this);
        favoritePanel = findViewById(R.id.detail_favorite_panel);
        favoriteGrid = (GridView) findViewById(R.id.detail_favorite_grid);
        moreFavoritesView = findViewById(R.id.detail_more_favorites);
        // The more link shows only above six favourites: a count of 6 hides it, and 7 shows it.
        moreFavoritesView.setVisibility(data.detail.favoriteCount > 6 ? VISIBLE : GONE);
        favoriteAdapter = new FavoriteUserAdapter(this, data.detail.favoriteUsers);
        favoriteGrid.setAdapter(favoriteAdapter);

        findViewById(R.id.detail_share).setOnClickListener(new ShareClickListener2(this));
        findViewById(R.id.detail_pictures).setOnClickListener(new PicturesClickListener(this));
        findViewById(R.id.detail_expand).setOnClickListener(new ExpandClickListener(this));
        arrowView = findViewById(R.id.detail_arrow);
        foldPanel = findViewById(R.id.detail_fold_panel);
        // Posted so it runs after layout, when getHeight is measured; called now, the height would
        // be 0 and the panel would not move. Moving up by its full height matches folded = TRUE.
        foldPanel.post(() -> foldPanel.setTranslationY(-foldPanel.getHeight()));
        Button first = (Button) findViewById(R.id.detail_action1), second = (Button) findViewById(R.id.detail_action2);
        // With no entries both buttons hide, with one only the first shows, and entries past the
        // second get no button.
        first.setVisibility(data.actionEntries.size() > 0 ? VISIBLE : GONE);
        second.setVisibility(data.actionEntries.size() > 1 ? VISIBLE : GONE);
        if (data.actionEntries.size() > 0)
            first.setText(data.actionEntries.get(0).action.title);
        if (data.actionEntries.size() > 1)
            second.setText(data.actionEntries.get(1).action.title);
        // Listeners are set on both buttons whether they are shown or not.
        first.setOnClickListener(new FirstItemClickListener(this));
        second.setOnClickListener(new SecondItemClickListener(this));

        tabs = (ViewGroup) findViewById(R.id.detail_tabs);
        findViewById(R.id.detail_tab0).setOnClickListener(view -> setTab(0));
        findViewById(R.id.detail_tab1).setOnClickListener(new ShowTab1Listener(this));
        findViewById(R.id.detail_tab2).setOnClickListener(new ShowTab2Listener(this));
        commentListView = (ListView) findViewById(R.id.detail_comments);
        emptyLayout = findViewById(R.id.detail_empty);
        emptyTextView = (TextView) findViewById(R.id.detail_empty_text);
        // With comments, the adapter is set and the empty layout hidden. Without them, the list
        // hides, the empty text reads no-comment, and commentAdapter stays null until a helper
        // sets it.
        if (data.commentSection.comments.size() > 0) {
            commentAdapter = new WeShopItemAdapter(this, data.commentSection.comments);
            commentListView.setAdapter(commentAdapter);
            emptyLayout.setVisibility(GONE);
        } else {
            commentListView.setVisibility(GONE);
            emptyTextView.setText(R.string.we_shop_no_comment);
        }
        findViewById(R.id.detail_all_comments).setOnClickListener(new ExchangeClickListener(this));
        commentInput = (EditText) findViewById(R.id.detail_comment_input);
        findViewById(R.id.detail_send).setOnClickListener(new SubmitClickListener(this));
        // Tab 0 is chosen once tabs is found, so the page opens on the first child of the tab
        // container.
        setTab(0);
        // Started last, after every view field above is set.
        new ShopDetailLoadStarter(this, data).onStartLoad();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The cancel runs before the superclass detaches the view.
        new TaskCancelCallback(this).onCancel();
        super.onDetachedFromWindow();
    }

    /** Shows tab 0 (comments), 1 (favourites) or 2 (details). */
    public void setTab(int tab) {
        // Only the child whose index equals tab shows; a number outside 0 to childCount - 1 hides
        // every child.
        for (int i = 0; i < tabs.getChildCount(); i++)
            tabs.getChildAt(i).setVisibility(i == tab ? VISIBLE : GONE);
    }

    public static void showMessage(WeShopDetailPageView v, BaseActivity activity, String message) {
        // v is unused here, and the null listener leaves the OK button simply closing the dialog.
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void refreshFavoriteCount(WeShopDetailPageView v) {
        // Shows the count held in pageData, so helpers that change the count must call this to
        // update the text.
        v.favoriteCountText.setText(String.valueOf(v.pageData.detail.favoriteCount));
    }

    /** Moves the fold panel down (dy > 0) or up by dy pixels; folded, it sits its height above its place. */
    public static void scrollFoldPanel(WeShopDetailPageView v, int dy) {
        // Adds dy to the current shift: with a 300-pixel panel folded at -300, dy 300 brings it to
        // 0, its laid-out place.
        v.foldPanel.setTranslationY(v.foldPanel.getTranslationY() + dy);
    }

    public static BaseActivity getHostActivity(WeShopDetailPageView v) { return v.hostActivity; }
    public static ShopPageData getPageData(WeShopDetailPageView v) { return v.pageData; }
    public static AutoScrollGallery getPictureGallery(WeShopDetailPageView v) { return v.pictureGallery; }
    public static void setManualScrolling(WeShopDetailPageView v, boolean value) { v.manualScrolling = value; }
    public static boolean isScrollingBackward(WeShopDetailPageView v) { return v.scrollingBackward; }
    public static void setScrollingBackward(WeShopDetailPageView v, boolean value) { v.scrollingBackward = value; }
    public static boolean isAnimating(WeShopDetailPageView v) { return v.animating; }
    public static void setAnimating(WeShopDetailPageView v, boolean value) { v.animating = value; }
    public static Boolean isFolded(WeShopDetailPageView v) { return v.folded; }
    public static void setFolded(WeShopDetailPageView v, Boolean value) { v.folded = value; }
    public static View getFoldPanel(WeShopDetailPageView v) { return v.foldPanel; }
    public static View getArrowView(WeShopDetailPageView v) { return v.arrowView; }
    public static Dialog getProgressDialog(WeShopDetailPageView v) { return v.progressDialog; }
    public static Handler getUiHandler(WeShopDetailPageView v) { return v.uiHandler; }
    public static ImageView getFavoriteIcon(WeShopDetailPageView v) { return v.favoriteIcon; }
    public static View getFavoritePanel(WeShopDetailPageView v) { return v.favoritePanel; }
    public static GridView getFavoriteGrid(WeShopDetailPageView v) { return v.favoriteGrid; }
    public static View getMoreFavoritesView(WeShopDetailPageView v) { return v.moreFavoritesView; }
    public static FavoriteUserAdapter getFavoriteAdapter(WeShopDetailPageView v) { return v.favoriteAdapter; }
    public static void setFavoriteAdapter(WeShopDetailPageView v, FavoriteUserAdapter value) { v.favoriteAdapter = value; }
    public static EditText getCommentInput(WeShopDetailPageView v) { return v.commentInput; }
    public static InputMethodManager getInputMethodManager(WeShopDetailPageView v) { return v.inputMethodManager; }
    public static String getReplyPrefix(WeShopDetailPageView v) { return v.replyPrefix; }
    public static void setReplyPrefix(WeShopDetailPageView v, String value) { v.replyPrefix = value; }
    public static long getReplyCommentId(WeShopDetailPageView v) { return v.replyCommentId; }
    public static void setReplyCommentId(WeShopDetailPageView v, long value) { v.replyCommentId = value; }
    public static long getReplyUserId(WeShopDetailPageView v) { return v.replyUserId; }
    public static void setReplyUserId(WeShopDetailPageView v, long value) { v.replyUserId = value; }
    public static long getCommentTarget(WeShopDetailPageView v) { return v.commentTarget; }
    public static WeShopItemAdapter getCommentAdapter(WeShopDetailPageView v) { return v.commentAdapter; }
    public static void setCommentAdapter(WeShopDetailPageView v, WeShopItemAdapter value) { v.commentAdapter = value; }
    public static ListView getCommentListView(WeShopDetailPageView v) { return v.commentListView; }
    public static View getEmptyLayout(WeShopDetailPageView v) { return v.emptyLayout; }
    public static TextView getEmptyTextView(WeShopDetailPageView v) { return v.emptyTextView; }
    public static TextView getPriceText(WeShopDetailPageView v) { return v.priceText; }
    public static QuantityPicker getQuantityPicker(WeShopDetailPageView v) { return v.quantityPicker; }
    public static double getUnitPrice(WeShopDetailPageView v) { return v.unitPrice; }
    public static ActionItem getShareAction(WeShopDetailPageView v) { return v.shareAction; }
    public static TextView getCartCountView(WeShopDetailPageView v) { return v.cartCountView; }
    public static CartCountTask getCartCountTask(WeShopDetailPageView v) { return v.cartCountTask; }
    public static void setCartCountTask(WeShopDetailPageView v, CartCountTask value) { v.cartCountTask = value; }
    public static DataLoadTask getDataLoadTask(WeShopDetailPageView v) { return v.dataLoadTask; }
    public static void setDataLoadTask(WeShopDetailPageView v, DataLoadTask value) { v.dataLoadTask = value; }
}
