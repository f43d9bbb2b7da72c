/*
 * Hosts one page of the app. onCreate reads the ActionItem and related extras from the Intent and
 * builds the title bar, the optional tab strip and the tab menu dialog; then showPage picks a view
 * by the action's type and adds it to slidingMenu. Page views hook back in by setting the public
 * listener fields, and the lifecycle overrides call each one when it is set. The slide-out path
 * moves slidingMenu right by translation through BatchProgressTask and moveBy, and the activity
 * finishes once the page has moved a full screen width. Subclasses replace showPage to show their
 * own view.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.weishequ.client2042837.component.LayoutRelative;
import cn.weishequ.client2042837.component.MyGridImageTextItem;
import cn.weishequ.client2042837.view.WeShopLoginView;
import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;
import cn.weishequ.client2042837.view.WeShopReceiverAddressDetailView;
import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;
import cn.weishequ.client2042837.view.WeShopSelectCityView;
import cn.weishequ.client2042837.view.ContentShowView;
import cn.weishequ.client2042837.view.InnerWebView;
import cn.weishequ.client2042837.view.WeiboDetailPageView;
import cn.weishequ.client2042837.view.ActionView;
import cn.weishequ.client2042837.view.CListGalleryView;
import cn.weishequ.client2042837.view.CListGridView;
import cn.weishequ.client2042837.view.CListMapView;
import cn.weishequ.client2042837.view.CListView;
import cn.weishequ.client2042837.view.CShakeView;
import cn.weishequ.client2042837.view.ModulePageView;
import cn.weishequ.client2042837.view.PersonDetailPageView;
import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;
import cn.weishequ.client2042837.view.WeShopMessageLastListView;
import cn.weishequ.client2042837.view.WeShopCartView;
import cn.weishequ.client2042837.view.WeShopLogisticView;
import cn.weishequ.client2042837.view.WeShopMyOrderView;
import cn.weishequ.client2042837.view.WeShopOrderDetailPage;
import cn.weishequ.client2042837.view.WeShopOrderCartView;
import cn.weishequ.client2042837.view.WeShopOrderSubmitView;
import cn.weishequ.client2042837.view.WeShopFriendDynamicView;
import cn.weishequ.client2042837.view.WeShopPersonalCenterView;
import cn.weishequ.client2042837.view.WeShopUserInfoView;
import cn.weishequ.client2042837.view.CommodityDetailPageView;
import cn.weishequ.client2042837.view.WeShopCommentListView;
import cn.weishequ.client2042837.view.PhotoPickView;
import cn.weishequ.client2042837.view.WeShopDetailPageView;
import cn.weishequ.client2042837.view.WeShopEvaluationView;
import cn.weishequ.client2042837.view.WeShopShopHomeView;
import unnamed.ActionClickListener;
import unnamed.ActionData;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ActivityResultListener;
import unnamed.CartResult;
import unnamed.OrderConfirmResult;
import unnamed.ActivityTouchListener;
import unnamed.BatchProgressTask;
import unnamed.ContentShowInfo;
import unnamed.DismissClickListener;
import unnamed.FinishListener;
import unnamed.FriendDynamicList;
import unnamed.FinishClickListener;
import unnamed.HideClickListener;
import unnamed.HideRunnable;
import unnamed.ImageLoader;
import unnamed.InnerItem;
import unnamed.ItemClickListener;
import unnamed.ItemRowLayout;
import unnamed.ListResult;
import unnamed.MenuUpdater;
import unnamed.ModulePage;
import unnamed.ShopHomeResult;
import unnamed.NoOpListener;
import unnamed.ReceiverResult;
import unnamed.OnStartLoadListener;
import unnamed.ReloadListener;
import unnamed.MessageResult;
import unnamed.PersonalCenterData;
import unnamed.KeyCodeListener;
import unnamed.SaveStateListener;
import unnamed.TabClickListener;
import unnamed.UserInfoResult;
import unnamed.ViewTouchListener;

public class BaseActivity extends Activity {
    /**
     * The tab chooser dialog built at the end of onCreate and dismissed by selectTab. With fewer
     * than two entries it holds only the empty-menu message and an OK button.
     */
    public Dialog menu;
    /**
     * A covering view shown when the screen opens. hideOverlay sets it to GONE, a tap on it goes
     * to HideClickListener, and HideRunnable is posted on it 3000 ms after onCreate.
     */
    public View overlay;
    public ImageLoader imageLoader;
    /**
     * The placeholder bitmap handed to imageLoader while the pictures of type 200002 load; this
     * class never assigns it.
     */
    public Bitmap defaultImage;
    public Bitmap defaultAvatar;
    /**
     * Display size in pixels, read once in onCreate. screenWidth is also the slide-out distance
     * and the side of each square picture in type 200002.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * The page area. showPage adds the page view here, and moveBy shifts it sideways through its
     * translationX.
     */
    public LayoutRelative slidingMenu;
    /**
     * The action this screen shows, taken from the ActionItem extra. showPage switches on its
     * actionType, and type 10 rewrites its pageUrl or actionId in place.
     */
    public ActionItem currentAction;
    /**
     * The group context, or null unless the opener passed InnerItem; the screen gets tabs only
     * when it is a group with two or more entries.
     */
    public InnerItem innerItem;
    /**
     * The raw ZID, ActionID, SourceID and ActionParam extras. The ints default to 0 and the
     * strings to null when absent.
     */
    public int zid;
    public int actionId;
    public String sourceId;
    public String actionParam;
    /**
     * Data shared with the page views. For type 241, showPage copies the action's parameter into
     * orderId before the order detail view is created and bound.
     */
    public PageData pageData = new PageData();
    public FinishListener finishListener;
    /**
     * Receives the code of every key pressed on this screen, but cannot consume it, because
     * onKeyDown always returns the superclass's result.
     */
    public KeyCodeListener keyListener;
    /** The page's listener for the results of the screens it starts. */
    public ActivityResultListener resultListener;
    /** The state that the activity was restarted with, for the page's view; stateSaver adds the page's state to it. */
    public Bundle savedState;
    public SaveStateListener stateSaver;
    /**
     * Set through setAnimating; while it is true, slideOut starts no further task.
     */
    private boolean animating;
    private TextView titleText;
    /**
     * The sibling actions shown as tabs. It stays an empty list unless the InnerItem is a group
     * with more than one entry.
     */
    private ArrayList entries = new ArrayList();
    /**
     * The position in entries of the action on this screen, used to mark the selected tab and to
     * tell selectTab whether a different entry was picked.
     */
    private int tabIndex;
    /** What the page put in registers here: called when the screen shows, when a screen it opened returns, and for the options menu. */
    public OnStartLoadListener startLoadListener;
    /**
     * Called from onActivityResult, but only for request code 60234.
     */
    public ReloadListener reloadListener;
    public MenuUpdater menuUpdater;

    public static final class PageData {
        public String orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before anything else, so the page view created in showPage can see it; it is null
        // on a fresh start.
        savedState = savedInstanceState;
        // Callers must pass ActionItem, because its title and actionType are read below without a
        // null check.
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

        // The layout must be set before the findViewById calls that follow.
        setContentView(R.layout.base_activity);
        titleText = (TextView) findViewById(R.id.base_title);
        titleText.setText(currentAction.title);
        findViewById(R.id.base_title_bar).setOnTouchListener(new ViewTouchListener(this));
        findViewById(R.id.base_back).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.base_menu).setOnClickListener(new ActionClickListener(this));
        slidingMenu = (LayoutRelative) findViewById(R.id.base_content);
        slidingMenu.setTouchCallback(new ActivityTouchListener(this));
        // The container's scroll callback starts the slide-out.
        slidingMenu.setScrollListener(this::slideOut);
        overlay = findViewById(R.id.base_overlay);
        overlay.setOnClickListener(new HideClickListener(this));
        overlay.postDelayed(new HideRunnable(this), 3000);

        // indexOf returns -1 when current is not in the list, and Math.max turns that into 0. For
        // example, entries [A, B, C] with current D selects A.
        if (innerItem != null && innerItem.isGroup && innerItem.group.entries.size() > 1) {
            entries = innerItem.group.entries;
            tabIndex = Math.max(0, entries.indexOf(innerItem.current));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(currentAction.title);
        // Each entry gets both a tab in the strip and a row in the menu dialog, and both listeners
        // carry the entry's index i.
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
                // A width of 0 with weight 1 splits the strip evenly; for example, three entries
                // get a third of the width each.
                tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                ItemRowLayout row = new ItemRowLayout(this, this);
                row.titleText.setText(title);
                row.setOnClickListener(new ItemClickListener(this, i));
                rows.addView(row);
            }
            // The tab strip is made visible only on this path, so screens without tabs keep the
            // layout's default visibility.
            tabs.setVisibility(View.VISIBLE);
            builder.setView(rows).setNegativeButton(android.R.string.cancel, new DismissClickListener(this));
        } else {
            // With no tabs, the menu dialog only says the menu is empty.
            builder.setMessage(R.string.base_menu_empty).setPositiveButton(android.R.string.ok, new NoOpListener(this));
        }
        // The dialog is created here but not shown.
        menu = builder.create();
        // showPage runs last, so every field set above is in place when the page view is created.
        showPage();
    }

    /** Puts the page's view into slidingMenu by its action type. */
    protected void showPage() {
        // Each case adds at most one view, most of them filling slidingMenu, and some bind a
        // serialized Intent extra to the view. Unlisted types, and type 10 when neither of its
        // cases applies, only put the action's title in base_empty.
        switch (currentAction.actionType) {
        case 210:
            WeShopReceiverAddressMgtView receivers = new WeShopReceiverAddressMgtView(this);
            // Each extra read in this switch is cast to the named type; a missing key yields null,
            // which is then passed on to the view.
            receivers.init(this, (ReceiverResult) getIntent().getSerializableExtra("ReceiverInfo"));
            slidingMenu.addView(receivers, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            break;
        case 211: case 213: slidingMenu.addView(new WeShopReceiverAddressAddView(this), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); break;
        case 200004: slidingMenu.addView(new WeShopReceiverAddressDetailView(this), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); break;
        case 200005: slidingMenu.addView(new WeShopSelectCityView(this), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); break;
        case 200006: slidingMenu.addView(new WeShopLoginView(this), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); break;
        case 3:
            // Type 3 shows an ActionView form inside a scroll view when ApiFormShowList is
            // present, and ContentShowView otherwise.
            if (getIntent().hasExtra("ApiFormShowList")) {
                ScrollView form = new ScrollView(this);
                form.addView(new ActionView(this, (ActionData) getIntent().getSerializableExtra("ApiFormShowList")));
                slidingMenu.addView(form, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                break;
            }
            slidingMenu.addView(new ContentShowView(this), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            break;
        case 31: slidingMenu.addView(new WeiboDetailPageView(this), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); break;
        case 32: slidingMenu.addView(new InnerWebView(this), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); break;
        case 1:
            ModulePageView page = new ModulePageView(this);
            page.bind(this, currentAction, (ModulePage) getIntent().getSerializableExtra("ModulePage"));
            slidingMenu.addView(page, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            break;
        case 2: slidingMenu.addView(new CListView(this, currentAction), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)); break;
        case 4: slidingMenu.addView(new CListGalleryView(this, currentAction), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)); break;
        case 6: slidingMenu.addView(new CListMapView(this, currentAction), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)); break;
        case 5: slidingMenu.addView(new CListGridView(this, currentAction), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)); break;
        case 8: slidingMenu.addView(new PersonDetailPageView(this, currentAction), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)); break;
        case 9: slidingMenu.addView(new CShakeView(this, currentAction), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)); break;
        case 261:
            WeShopMessageHistroyListView history = new WeShopMessageHistroyListView(this);
            history.bindMessage(this, (MessageResult) getIntent().getSerializableExtra("Message"), currentAction);
            slidingMenu.addView(history, new LayoutRelative.LayoutParams(LayoutRelative.LayoutParams.MATCH_PARENT, LayoutRelative.LayoutParams.MATCH_PARENT));
            break;
        case 263:
            slidingMenu.addView(new WeShopMessageLastListView(this), new LayoutRelative.LayoutParams(LayoutRelative.LayoutParams.MATCH_PARENT, LayoutRelative.LayoutParams.MATCH_PARENT));
            break;
        case 250:
            WeShopCartView cart = new WeShopCartView(this);
            cart.bind(this, (CartResult) getIntent().getSerializableExtra("ShopCartListInfo"));
            slidingMenu.addView(cart, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            break;
        case 251:
            WeShopOrderCartView checkout = new WeShopOrderCartView(this);
            checkout.bind(this, currentAction.actionParam);
            slidingMenu.addView(checkout, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            break;
        // Types 240 and 232 share the order list view.
        case 240: case 232:
            WeShopMyOrderView orders = new WeShopMyOrderView(this);
            orders.bind(this);
            slidingMenu.addView(orders, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            break;
        case 241:
            pageData.orderId = currentAction.actionParam;
            WeShopOrderDetailPage detail = new WeShopOrderDetailPage(this);
            detail.bind(this);
            slidingMenu.addView(detail, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            break;
        case 242:
            WeShopLogisticView logistic = new WeShopLogisticView(this);
            logistic.bind(this);
            slidingMenu.addView(logistic, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            break;
        // Type 200003 adds no view. It only sets base_empty to one of two texts by the buyok
        // extra, which defaults to false (not paid).
        case 200003:
            ((TextView) findViewById(R.id.base_empty)).setText(getIntent().getBooleanExtra("buyok", false) ? R.string.buy_ok : R.string.buy_not_paid);
            break;
        case 230:
            WeShopOrderSubmitView confirm = new WeShopOrderSubmitView(this);
            confirm.bind(this, (OrderConfirmResult) getIntent().getSerializableExtra("WsOrderInfo"));
            slidingMenu.addView(confirm, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            break;
        case 260:
            WeShopUserInfoView userInfo = new WeShopUserInfoView(this);
            userInfo.bind(this, (UserInfoResult) getIntent().getSerializableExtra("UserInfo"), getIntent().getStringExtra("PlusParams"));
            slidingMenu.addView(userInfo, new LayoutRelative.LayoutParams(LayoutRelative.LayoutParams.MATCH_PARENT, LayoutRelative.LayoutParams.MATCH_PARENT));
            break;
        case 262:
            WeShopFriendDynamicView dynamics = new WeShopFriendDynamicView(this);
            dynamics.setData(this, (FriendDynamicList) getIntent().getSerializableExtra("FriendDynamicList"));
            slidingMenu.addView(dynamics, new LayoutRelative.LayoutParams(LayoutRelative.LayoutParams.MATCH_PARENT, LayoutRelative.LayoutParams.MATCH_PARENT));
            break;
        case 200009:
            WeShopPersonalCenterView homePage = new WeShopPersonalCenterView(this);
            homePage.bind(this, currentAction, (PersonalCenterData) getIntent().getSerializableExtra("HomePage"));
            slidingMenu.addView(homePage, new LayoutRelative.LayoutParams(LayoutRelative.LayoutParams.MATCH_PARENT, LayoutRelative.LayoutParams.MATCH_PARENT));
            break;
        // Types 220, 221, 222, 223, 245 and 225 add the view to slidingMenu first and then bind or
        // load it.
        case 220: { WeShopShopHomeView v = new WeShopShopHomeView(this); slidingMenu.addView(v, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); v.bind(this, currentAction, (ShopHomeResult) getIntent().getSerializableExtra("ShopHomeIndex")); break; }
        case 221: { WeShopDetailPageView v = new WeShopDetailPageView(this); slidingMenu.addView(v, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); v.load(this, currentAction); break; }
        case 222: case 223: { WeShopCommentListView v = new WeShopCommentListView(this); slidingMenu.addView(v, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); v.load(this, currentAction); break; }
        case 245: { WeShopEvaluationView v = new WeShopEvaluationView(this); slidingMenu.addView(v, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); v.load(this, currentAction); break; }
        case 200007: slidingMenu.addView(new PhotoPickView(this), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); break;
        case 200002:
            LinearLayout pictures = new LinearLayout(this);
            pictures.setOrientation(LinearLayout.VERTICAL);
            // Pictures must be present and hold String URLs. Each one becomes a square ImageView
            // as wide as the screen, so a 720 px wide screen stacks 720 × 720 pictures, loaded
            // through imageLoader at that size.
            for (Object url : (ArrayList) getIntent().getSerializableExtra("Pictures")) {
                ImageView picture = new ImageView(this);
                pictures.addView(picture, screenWidth, screenWidth);
                imageLoader.displayImage(this, (String) url, picture, defaultImage, screenWidth, screenWidth, null, 0);
            }
            ScrollView scroll = new ScrollView(this);
            scroll.addView(pictures);
            slidingMenu.addView(scroll, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            break;
        case 225: { CommodityDetailPageView v = new CommodityDetailPageView(this); slidingMenu.addView(v, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); v.load(this, currentAction); break; }
        // Type 10 tries its two cases in order and falls through to default when neither applies.
        // data and sourceId are compared with equals, so both must be non-null.
        case 10:
            // a web page action (the in-app pay page) carries its address in data
            if (!currentAction.data.equals("")) {
                currentAction.pageUrl = currentAction.data;
                slidingMenu.addView(new InnerWebView(this), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                break;
            }
            // the phone-login page's links (action 20) name a content page by its source id
            if (currentAction.actionId == 20 && !currentAction.sourceId.equals("")) {
                // sourceId must be a decimal number here, for example "123" becomes actionId 123;
                // parseInt throws on anything else.
                currentAction.actionId = Integer.parseInt(currentAction.sourceId);
                slidingMenu.addView(new ContentShowView(this), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                break;
            }
        // Reached both for unknown types and by fall-through from type 10.
        default:
            ((TextView) findViewById(R.id.base_empty)).setText(currentAction.title);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyListener != null)
            keyListener.onKeyCode(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // finishListener runs on every finish call, including the one moveBy makes when the page
        // has slid fully out.
        if (finishListener != null)
            finishListener.onFinish();
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page's state is written after the system's own state; on a restart it comes back
        // through savedState in onCreate.
        if (stateSaver != null)
            stateSaver.onSaveState(outState);
    }

    /** Slides the page out to the right; it closes once it is fully out (see moveBy). */
    public void slideOut() {
        // The task gets the full width and a tenth of it as arguments; for example, a 1080 px
        // screen passes 1080 and 108.
        if (!animating)
            new BatchProgressTask(this).execute(screenWidth, screenWidth / 10);
    }

    public void hideOverlay() {
        overlay.setVisibility(View.GONE);
    }

    /**
     * Dismisses the menu first. A different entry opens through ActionDispatcher with a new
     * grouped InnerItem, while the current entry is shown again only when byUser is true.
     */
    public void selectTab(int index, boolean byUser) {
        menu.dismiss();
        // index must lie within entries; with no tabs the list is empty, so any index throws.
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

    /** A list's header becomes the page's title. */
    public void applyResult(ListResult result) {
        // The title changes only for a non-null result whose header is not the empty string.
        if (result != null && !"".equals(result.header))
            setPageTitle(String.valueOf(result.header), null);
    }

    public void showContentInfo(ContentShowInfo info) {
        // info.result must be non-null; the title changes only when that result reports success.
        if (info != null && info.result.success)
            setPageTitle(info.title, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so it always points to the screen the user saw last.
        MyApplication.currentContext = this;
        // startLoadListener runs on the first show and again each time the screen comes back to
        // the front.
        if (startLoadListener != null)
            startLoadListener.onStartLoad();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultListener != null)
            resultListener.onActivityResult(requestCode, resultCode, data);
        // The result listener sees every request first; a reload follows only for request code
        // 60234.
        if (requestCode == 60234 && reloadListener != null)
            reloadListener.onReload();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // menuUpdater can change the menu each time before it is shown.
        if (menuUpdater != null)
            menuUpdater.updateMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    public void setPageTitle(String title, Object extra) {
        // extra is ignored; only the title bar text changes.
        titleText.setText(title);
    }

    public static void setAnimating(BaseActivity activity, boolean animating) {
        // Sets the private flag that slideOut checks before starting a task.
        activity.animating = animating;
    }

    /**
     * Adds dx to the current offset and finishes once the offset reaches screenWidth. For example,
     * on a 1080 px screen, ten steps of 108 finish on the tenth. A negative dx moves the page left
     * without finishing.
     */
    public static void moveBy(BaseActivity activity, int dx) {
        activity.slidingMenu.setTranslationX(activity.slidingMenu.getTranslationX() + dx);
        if (activity.slidingMenu.getTranslationX() >= activity.screenWidth)
            activity.finish();
    }
}
