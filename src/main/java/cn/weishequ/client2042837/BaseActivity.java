package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.weishequ.client2042837.component.LayoutRelative;
import cn.weishequ.client2042837.component.MyGridImageTextItem;
import cn.weishequ.client2042837.view.WeShopCartView;
import cn.weishequ.client2042837.view.WeShopLogisticView;
import cn.weishequ.client2042837.view.WeShopMyOrderView;
import cn.weishequ.client2042837.view.WeShopOrderDetailPage;
import cn.weishequ.client2042837.view.WeShopOrderCartView;
import cn.weishequ.client2042837.view.WeShopOrderSubmitView;
import cn.weishequ.client2042837.view.WeShopLoginView;
import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;
import cn.weishequ.client2042837.view.WeShopReceiverAddressDetailView;
import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;
import cn.weishequ.client2042837.view.WeShopSelectCityView;
import unnamed.ActionClickListener;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ActivityResultListener;
import unnamed.CartResult;
import unnamed.OrderConfirmResult;
import unnamed.ActivityTouchListener;
import unnamed.BatchProgressTask;
import unnamed.ContentShowInfo;
import unnamed.DismissClickListener;
import unnamed.FinishClickListener;
import unnamed.HideClickListener;
import unnamed.HideRunnable;
import unnamed.HtmlLoadResult;
import unnamed.ImageLoader;
import unnamed.InnerItem;
import unnamed.ItemClickListener;
import unnamed.ItemRowLayout;
import unnamed.ListResult;
import unnamed.NoOpListener;
import unnamed.ReceiverResult;
import unnamed.TabClickListener;
import unnamed.ViewTouchListener;

public class BaseActivity extends Activity {
    public Dialog menu;
    public View overlay;
    public ImageLoader imageLoader;
    public Bitmap defaultImage;
    public Bitmap defaultAvatar;
    public int screenWidth;
    public int screenHeight;
    public LayoutRelative slidingMenu;
    public ActionItem currentAction;
    public InnerItem innerItem;
    public int zid;
    public int actionId;
    public String sourceId;
    public String actionParam;
    public PageData pageData = new PageData();
    /** The page's listener for the results of the screens it starts. */
    public ActivityResultListener resultListener;
    private boolean animating;
    private TextView titleText;
    private ArrayList entries = new ArrayList();
    private int tabIndex;

    public static final class PageData {
        public String orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentAction = (ActionItem) getIntent().getSerializableExtra("ActionItem");
        innerItem = (InnerItem) getIntent().getSerializableExtra("InnerItem");
        zid = getIntent().getIntExtra("ZID", 0);
        actionId = getIntent().getIntExtra("ActionID", 0);
        sourceId = getIntent().getStringExtra("SourceID");
        actionParam = getIntent().getStringExtra("ActionParam");
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        imageLoader = new ImageLoader();

        setContentView(R.layout.base_activity);
        titleText = (TextView) findViewById(R.id.base_title);
        titleText.setText(currentAction.title);
        findViewById(R.id.base_title_bar).setOnTouchListener(new ViewTouchListener(this));
        findViewById(R.id.base_back).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.base_menu).setOnClickListener(new ActionClickListener(this));
        slidingMenu = (LayoutRelative) findViewById(R.id.base_content);
        slidingMenu.setTouchCallback(new ActivityTouchListener(this));
        slidingMenu.setScrollListener(this::slideOut);
        overlay = findViewById(R.id.base_overlay);
        overlay.setOnClickListener(new HideClickListener(this));
        overlay.postDelayed(new HideRunnable(this), 3000);

        if (innerItem != null && innerItem.isGroup && innerItem.group.entries.size() > 1) {
            entries = innerItem.group.entries;
            tabIndex = Math.max(0, entries.indexOf(innerItem.current));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(currentAction.title);
        if (entries.size() > 1) {
            LinearLayout tabs = (LinearLayout) findViewById(R.id.base_tabs);
            LinearLayout rows = new LinearLayout(this);
            rows.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < entries.size(); i++) {
                String title = ((ActionItem) entries.get(i)).title;
                MyGridImageTextItem tab = new MyGridImageTextItem(this, null);
                TextView tabText = new TextView(this);
                tabText.setText(title);
                tab.addView(tabText);
                tab.setSelected(i == tabIndex);
                tab.setOnClickListener(new TabClickListener(this, i));
                tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                ItemRowLayout row = new ItemRowLayout(this, this);
                row.titleText.setText(title);
                row.setOnClickListener(new ItemClickListener(this, i));
                rows.addView(row);
            }
            tabs.setVisibility(View.VISIBLE);
            builder.setView(rows).setNegativeButton(android.R.string.cancel, new DismissClickListener(this));
        } else {
            builder.setMessage(R.string.base_menu_empty).setPositiveButton(android.R.string.ok, new NoOpListener(this));
        }
        menu = builder.create();
        showPage();
    }

    /** Puts the page's view into slidingMenu by its action type; each part's issue adds its case here. */
    protected void showPage() {
        switch (currentAction.actionType) {
        case 250:
            WeShopCartView cart = new WeShopCartView(this);
            cart.bind(this, (CartResult) getIntent().getSerializableExtra("ShopCartListInfo"));
            slidingMenu.addView(cart, -1, -1);
            break;
        case 251:
            WeShopOrderCartView checkout = new WeShopOrderCartView(this);
            checkout.bind(this, currentAction.actionParam);
            slidingMenu.addView(checkout, -1, -1);
            break;
        case 240:
            WeShopMyOrderView orders = new WeShopMyOrderView(this);
            orders.bind(this);
            slidingMenu.addView(orders, -1, -1);
            break;
        case 241:
            pageData.orderId = currentAction.actionParam;
            WeShopOrderDetailPage detail = new WeShopOrderDetailPage(this);
            detail.bind(this);
            slidingMenu.addView(detail, -1, -1);
            break;
        case 242:
            WeShopLogisticView logistic = new WeShopLogisticView(this);
            logistic.bind(this);
            slidingMenu.addView(logistic, -1, -1);
            break;
        case 200003:
            ((TextView) findViewById(R.id.base_empty)).setText(getIntent().getBooleanExtra("buyok", false) ? R.string.buy_ok : R.string.buy_not_paid);
            break;
        case 230:
            WeShopOrderSubmitView confirm = new WeShopOrderSubmitView(this);
            confirm.bind(this, (OrderConfirmResult) getIntent().getSerializableExtra("WsOrderInfo"));
            slidingMenu.addView(confirm, -1, -1);
            break;
        case 210:
            WeShopReceiverAddressMgtView receivers = new WeShopReceiverAddressMgtView(this);
            receivers.init(this, (ReceiverResult) getIntent().getSerializableExtra("ReceiverInfo"));
            slidingMenu.addView(receivers, -1, -1);
            break;
        case 211: case 213: slidingMenu.addView(new WeShopReceiverAddressAddView(this), -1, -1); break;
        case 200004: slidingMenu.addView(new WeShopReceiverAddressDetailView(this), -1, -1); break;
        case 200005: slidingMenu.addView(new WeShopSelectCityView(this), -1, -1); break;
        case 200006: slidingMenu.addView(new WeShopLoginView(this), -1, -1); break;
        default:
            ((TextView) findViewById(R.id.base_empty)).setText(currentAction.title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultListener != null)
            resultListener.onActivityResult(requestCode, resultCode, data);
    }

    /** Slides the page out to the right; it closes once it is fully out (see moveBy). */
    public void slideOut() {
        if (!animating)
            new BatchProgressTask(this).execute(screenWidth, screenWidth / 10);
    }

    public void hideOverlay() {
        overlay.setVisibility(View.GONE);
    }

    public void selectTab(int index, boolean byUser) {
        menu.dismiss();
        ActionItem entry = (ActionItem) entries.get(index);
        if (index != tabIndex)
            ActionDispatcher.dispatch(this, entry, new InnerItem(true, innerItem.group, entry));
        else if (byUser)
            showPage();
    }

    public void onContentTouch() {
        hideOverlay();
    }

    public void handleAction(ActionItem item, InnerItem innerItem) {
        ActionDispatcher.dispatch(this, item, innerItem);
    }

    public void applyResult(ListResult result) {
        throw new UnsupportedOperationException();
    }

    public void applyHtmlResult(HtmlLoadResult result) {
        throw new UnsupportedOperationException();
    }

    public void showContentInfo(ContentShowInfo info) {
        throw new UnsupportedOperationException();
    }

    public void setPageTitle(String title, Object extra) {
        titleText.setText(title);
    }

    public static void setAnimating(BaseActivity activity, boolean animating) {
        activity.animating = animating;
    }

    public static void moveBy(BaseActivity activity, int dx) {
        activity.slidingMenu.setTranslationX(activity.slidingMenu.getTranslationX() + dx);
        if (activity.slidingMenu.getTranslationX() >= activity.screenWidth)
            activity.finish();
    }
}
