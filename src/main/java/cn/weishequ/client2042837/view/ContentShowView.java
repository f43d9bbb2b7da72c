/*
 * Shows server content as generated HTML in a WebView, with its own back and forward history, a
 * toolbar and an options menu. The constructor wires the WebView's clients and the toolbar
 * listeners, registers this view and helper callbacks on the BaseActivity, pushes a first history
 * entry, and starts ContentLoadRunnable on a worker thread. The public fields are state shared
 * with that runnable and the listener classes. show sets url and CurrentPage before each new load,
 * webcontent is the body that getHtml wraps, and preferences hold the reader settings. The top
 * entry of historyback is the page on screen.
 */
package cn.weishequ.client2042837.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Stack;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import unnamed.ActionItem;
import unnamed.ActivityResultListener;
import unnamed.ApiResult;
import unnamed.ContentBackClickListener;
import unnamed.ContentChoiceListener;
import unnamed.ContentChromeClient;
import unnamed.ContentDownloadListener;
import unnamed.ContentDragListener;
import unnamed.ContentForwardClickListener;
import unnamed.ContentItem;
import unnamed.ContentLoadRunnable;
import unnamed.ContentShowCallback;
import unnamed.ContentShowInfo;
import unnamed.ContentSource;
import unnamed.ContentSwipeListener;
import unnamed.ContentWebViewClient;
import unnamed.DialogShowRunnable;
import unnamed.HistoryEntry;
import unnamed.LoadingDialog;
import unnamed.MenuCloseListener;
import unnamed.MenuUpdater;
import unnamed.NightModeToggleListener;
import unnamed.NoOptimizeToggleListener;
import unnamed.OpenWebUrlListener;
import unnamed.RefreshClickListener2;
import unnamed.ReloadCallback2;
import unnamed.ShareClickListener;
import unnamed.ShowImgToggleListener;
import unnamed.TextSizeMenuListener;
import unnamed.ToolbarDragListener;

public class ContentShowView extends RelativeLayout implements ActivityResultListener {
    public BaseActivity context;
    public ActionItem actionItem;
    /**
     * The top entry is the one on screen. back moves it to historyforward.
     */
    public Stack<HistoryEntry> historyback = new Stack<HistoryEntry>();
    public Stack<HistoryEntry> historyforward = new Stack<HistoryEntry>();
    public WebView webView;
    public ValueCallback<Uri> mUploadMessage;
    public int webviewtool_y;
    public boolean canscroll;
    public boolean change;
    public int screenHeight;
    public int screenwidth;
    public float x1;
    public float x2;
    public View menu;
    public View goback;
    public View toolbar;
    public ImageView forward;
    public boolean loading;
    public int CurrentPage = 1;
    /**
     * Body HTML that getHtml places inside a generated page.
     */
    public StringBuilder webcontent = new StringBuilder();
    /**
     * Reader settings, stored under the keys txtSize, ShowImg and NoOptimize.
     */
    public SharedPreferences preferences;
    public boolean NightMode;
    public ContentShowInfo contentshowInfo;
    public String url;
    public String NavID;
    /**
     * Normally "0". refresh sets it to "1" before re-showing the current entry.
     */
    public String Refresh = "0";
    public Dialog progressDialog;
    /**
     * Created on the constructing thread and used to post dialogs from the loading thread.
     */
    public Handler mHandler;
    public Runnable loadContent;
    public boolean IsOrgURL;
    /**
     * Must be set before reloadMenu is called, which clears and refills it.
     */
    public Menu mMenu;
    public String OrgURL = "";
    public String webUrl;
    public AlertDialog dialog;
    public ContentSource source = new ContentSource();
    public ContentItem contentItem = new ContentItem();

    public ContentShowView(BaseActivity context) {
        super(context);
        this.context = context;
        actionItem = context.currentAction;
        url = "";
        NavID = "";
        screenwidth = context.screenWidth;
        screenHeight = context.screenHeight;
        preferences = context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
        mHandler = new Handler();
        progressDialog = LoadingDialog.create(context);
        LayoutInflater.from(context).inflate(R.layout.web_page, this);
        webView = (WebView) findViewById(R.id.web_view);
        toolbar = findViewById(R.id.web_toolbar);
        forward = (ImageView) findViewById(R.id.web_forward);
        goback = findViewById(R.id.web_goback);
        menu = findViewById(R.id.web_menu);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ContentWebViewClient(this, source));
        webView.setWebChromeClient(new ContentChromeClient(this, new WebChromeClient()));
        webView.setDownloadListener(new ContentDownloadListener(this));
        webView.setOnTouchListener(new ContentSwipeListener(this, actionItem));
        findViewById(R.id.web_back).setOnClickListener(new ContentBackClickListener(this));
        forward.setOnClickListener(new ContentForwardClickListener(this));
        findViewById(R.id.web_refresh).setOnClickListener(new RefreshClickListener2(this));
        findViewById(R.id.web_share).setVisibility(VISIBLE);
        findViewById(R.id.web_share).setOnClickListener(new ShareClickListener(this, actionItem, contentItem));
        goback.setOnTouchListener(new ContentDragListener(this));
        menu.setOnTouchListener(new ToolbarDragListener(this, actionItem));
        // These replace whatever callbacks the activity held, so this view now receives the
        // start-load, reload, menu and activity-result events.
        context.startLoadListener = new ContentShowCallback(this);
        context.reloadListener = new ReloadCallback2(this);
        context.menuUpdater = new MenuUpdater(this);
        context.resultListener = this;
        loadContent = new ContentLoadRunnable(this);
        // The first entry holds the empty url, so historyback has one entry before anything else
        // is pushed.
        historyback.push(new HistoryEntry(url, true, false));
        progressDialog.show();
        new Thread(loadContent).start();
    }

    /** Shows a history entry: an original page in the WebView, a content page through a new load. */
    private void show(HistoryEntry entry) {
        // IsOrgURL is cleared for every entry. An original-URL entry goes straight to the WebView
        // with no dialog or thread. Any other entry restarts at page 1 with a fresh load.
        IsOrgURL = false;
        if (entry.isOrgUrl) {
            webView.loadUrl(entry.url);
            return;
        }
        url = entry.url;
        CurrentPage = 1;
        progressDialog.show();
        new Thread(loadContent).start();
    }

    public void back() {
        // Needs at least two entries in historyback: the current one moves to historyforward and
        // the one below it is shown. With only one entry, peek on the emptied stack throws
        // EmptyStackException.
        historyforward.push(historyback.pop());
        show(historyback.peek());
    }

    public void forward() {
        // Does nothing when there is nothing to go forward to.
        if (historyforward.isEmpty())
            return;
        historyback.push(historyforward.pop());
        show(historyback.peek());
    }

    public void refresh() {
        // The flag is set before the current entry is shown again, so that load sees it.
        Refresh = "1";
        show(historyback.peek());
    }

    /** The loaded pages as one document, in the reader's text size, night mode and with or without images. */
    public String getHtml() {
        // txtSize stores a TextAppearance style id, Small by default. Small gives 14px, Medium
        // gives 18px, and any other value gives 22px.
        int size = preferences.getInt("txtSize", android.R.style.TextAppearance_Small);
        // Example: with Medium, night mode and ShowImg 0, the style is
        // body{font-size:18px;background:#000;color:#bbb;}a{color:#8ab4f8;}img{display:none;}. In
        // day mode with Small, it is just body{font-size:14px;}.
        String style = "body{font-size:" + (size == android.R.style.TextAppearance_Small ? 14 : size == android.R.style.TextAppearance_Medium ? 18 : 22) + "px;"
                + (NightMode ? "background:#000;color:#bbb;}a{color:#8ab4f8;}" : "}")
                + (preferences.getInt("ShowImg", 1) == 0 ? "img{display:none;}" : "");
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"/><style>" + style + "</style></head><body>" + webcontent + "</body></html>";
    }

    /** A failed load (on the loading thread): the server's actions and, unless it forbids it, a retry entry. */
    public void GetActionDialog(Context ctx, ApiResult result) {
        loading = false;
        // Example: 2 actions with retry allowed give 3 entries, with retry at index 2. If
        // retryDisabled is set, there are only 2 entries.
        CharSequence[] items = new CharSequence[result.actions.size() + (result.retryDisabled ? 0 : 1)];
        for (int i = 0; i < result.actions.size(); i++)
            items[i] = ((ActionItem) result.actions.get(i)).title;
        if (!result.retryDisabled)
            items[items.length - 1] = ctx.getString(R.string.dialog_retry);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx).setTitle(result.message).setItems(items, new ContentChoiceListener(this, result, ctx, items));
        // Only the builder is made here. Showing the dialog is posted through mHandler to the
        // thread that built this view.
        mHandler.post(new DialogShowRunnable(this, builder));
    }

    public void reloadMenu(boolean hasOrgUrl) {
        mMenu.clear();
        // Each toggle is labelled with the state it switches to; for example, night mode on offers
        // daylight. NoOptimize 0 and ShowImg 1 are the defaults.
        mMenu.add(NightMode ? R.string.menu_daylight : R.string.menu_nigh).setOnMenuItemClickListener(new NightModeToggleListener(this));
        mMenu.add(preferences.getInt("NoOptimize", 0) == 0 ? R.string.menu_no_optimization : R.string.menu_optimization).setOnMenuItemClickListener(new NoOptimizeToggleListener(this));
        mMenu.add(preferences.getInt("ShowImg", 1) == 0 ? R.string.menu_show_image : R.string.menu_no_image).setOnMenuItemClickListener(new ShowImgToggleListener(this));
        mMenu.add(R.string.textszie).setOnMenuItemClickListener(new TextSizeMenuListener(this));
        // Open in browser appears only when the page has an original URL. Close is always the last
        // item.
        if (hasOrgUrl)
            mMenu.add(R.string.open_in_browser).setOnMenuItemClickListener(new OpenWebUrlListener(this));
        mMenu.add(R.string.dialog_close).setOnMenuItemClickListener(new MenuCloseListener(this));
    }

    /** The file a web form asked for (request code 1 of the chrome client). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && mUploadMessage != null) {
            // A cancelled pick or missing data still answers the callback, with null. The callback
            // is then dropped, so it gets only one answer.
            mUploadMessage.onReceiveValue(data == null || resultCode != Activity.RESULT_OK ? null : data.getData());
            mUploadMessage = null;
        }
    }
}
