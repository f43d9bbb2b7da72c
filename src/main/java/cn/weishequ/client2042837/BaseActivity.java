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
import cn.weishequ.client2042837.view.CommodityDetailPageView;
import cn.weishequ.client2042837.view.WeShopCommentListView;
import cn.weishequ.client2042837.view.PhotoPickView;
import cn.weishequ.client2042837.view.WeShopDetailPageView;
import cn.weishequ.client2042837.view.WeShopEvaluationView;
import cn.weishequ.client2042837.view.WeShopShopHomeView;
import unnamed.ActionClickListener;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ActivityResultListener;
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
import unnamed.ShopHomeResult;
import unnamed.NoOpListener;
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
    private boolean animating;
    private TextView titleText;
    private ArrayList entries = new ArrayList();
    private int tabIndex;
    private ActivityResultListener activityResultListener;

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
        case 220: { WeShopShopHomeView v = new WeShopShopHomeView(this); slidingMenu.addView(v, -1, -1); v.bind(this, currentAction, (ShopHomeResult) getIntent().getSerializableExtra("ShopHomeIndex")); break; }
        case 221: { WeShopDetailPageView v = new WeShopDetailPageView(this); slidingMenu.addView(v, -1, -1); v.load(this, currentAction); break; }
        case 222: case 223: { WeShopCommentListView v = new WeShopCommentListView(this); slidingMenu.addView(v, -1, -1); v.load(this, currentAction); break; }
        case 224: { WeShopEvaluationView v = new WeShopEvaluationView(this); slidingMenu.addView(v, -1, -1); v.load(this, currentAction); break; }
        case 200007: slidingMenu.addView(new PhotoPickView(this), -1, -1); break;
        case 225: { CommodityDetailPageView v = new CommodityDetailPageView(this); slidingMenu.addView(v, -1, -1); v.load(this, currentAction); break; }
        default:
            ((TextView) findViewById(R.id.base_empty)).setText(currentAction.title);
        }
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

    /** The page that takes this screen's activity results (the evaluation's photo picker). */
    public void setActivityResultListener(ActivityResultListener listener) {
        activityResultListener = listener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultListener != null)
            activityResultListener.onActivityResult(requestCode, resultCode, data);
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
