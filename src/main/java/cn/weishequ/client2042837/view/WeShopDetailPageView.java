package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.AutoScrollGallery;
import cn.weishequ.client2042837.component.QuantityPicker;
import unnamed.ActionItem;
import unnamed.CartCountTask;
import unnamed.CommentAdapter;
import unnamed.DataLoadTask;
import unnamed.ShopPageData;
import unnamed.WeShopItemAdapter;

public class WeShopDetailPageView extends LinearLayout {
    private BaseActivity hostActivity;
    private ShopPageData pageData;
    private AutoScrollGallery pictureGallery;
    private boolean manualScrolling;
    private boolean scrollingBackward;
    private boolean animating;
    private Boolean folded = Boolean.TRUE;
    private View foldPanel;
    private View arrowView;
    private Dialog progressDialog;
    private Handler uiHandler;
    private ImageView favoriteIcon;
    private View favoritePanel;
    private GridView favoriteGrid;
    private View moreFavoritesView;
    private CommentAdapter favoriteAdapter;
    private EditText commentInput;
    private InputMethodManager inputMethodManager;
    private String replyPrefix;
    private long replyCommentId;
    private long replyUserId;
    private long commentTarget;
    private WeShopItemAdapter commentAdapter;
    private ListView commentListView;
    private View emptyLayout;
    private TextView emptyTextView;
    private TextView priceText;
    private QuantityPicker quantityPicker;
    private double unitPrice;
    private ActionItem shareAction;
    private TextView cartCountView;
    private CartCountTask cartCountTask;
    private DataLoadTask dataLoadTask;

    public WeShopDetailPageView(Context context) {
        super(context);
    }

    public void setTab(int tab) {
        throw new UnsupportedOperationException();
    }

    public static void showMessage(WeShopDetailPageView v, BaseActivity activity, String message) {
        throw new UnsupportedOperationException();
    }

    public static void refreshFavoriteCount(WeShopDetailPageView v) {
        throw new UnsupportedOperationException();
    }

    public static void scrollFoldPanel(WeShopDetailPageView v, int dy) {
        throw new UnsupportedOperationException();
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
    public static CommentAdapter getFavoriteAdapter(WeShopDetailPageView v) { return v.favoriteAdapter; }
    public static void setFavoriteAdapter(WeShopDetailPageView v, CommentAdapter value) { v.favoriteAdapter = value; }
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
