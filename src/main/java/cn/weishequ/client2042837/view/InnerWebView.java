/*
 * Sets up the WebView once in its constructor, then leaves browsing to the WebView and the
 * listener classes it registers. Those listeners reach this view's state through the public
 * fields. It inflates the same web_page layout and toolbar ids as ContentShowView but keeps only a
 * forward stack.
 */
package cn.weishequ.client2042837.view;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Stack;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import unnamed.DownloadPromptListener;
import unnamed.FileChooserChromeClient;
import unnamed.HistoryEntry;
import unnamed.InnerWebActivityResultListener;
import unnamed.InnerWebBackClickListener;
import unnamed.InnerWebDragListener;
import unnamed.InnerWebForwardClickListener;
import unnamed.InnerWebReloadClickListener;
import unnamed.InnerWebTitleListener;
import unnamed.InnerWebTouchListener;
import unnamed.WebViewDragListener;

/** The in-app browser: the action's PageUrl in a WebView, with the toolbar or the floating back and tools buttons. */
public class InnerWebView extends RelativeLayout {
    public BaseActivity context;
    public WebView webView;
    public Stack<HistoryEntry> historyforward = new Stack<HistoryEntry>();
    public ImageView forward;
    public ValueCallback<Uri> mUploadMessage;
    public int webviewtool_y;
    public int screenHeight;
    public boolean canscroll;
    public boolean change;
    public float x1;
    public float x2;
    public View menu;
    public View goback;
    public View toolbar;
    public String OrgTitle;

    public InnerWebView(BaseActivity context) {
        super(context);
        this.context = context;
        // The action's title, captured before any page loads.
        OrgTitle = context.currentAction.title;
        screenHeight = context.screenHeight;
        LayoutInflater.from(context).inflate(R.layout.web_page, this);
        webView = (WebView) findViewById(R.id.web_view);
        toolbar = findViewById(R.id.web_toolbar);
        forward = (ImageView) findViewById(R.id.web_forward);
        // The forward button starts with the gray icon.
        forward.setImageResource(R.drawable.p_forward_gray);
        goback = findViewById(R.id.web_goback);
        menu = findViewById(R.id.web_menu);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new FileChooserChromeClient(this, new WebChromeClient()));
        webView.setDownloadListener(new DownloadPromptListener(this));
        webView.setOnTouchListener(new InnerWebTouchListener(this, context.currentAction));
        findViewById(R.id.web_back).setOnClickListener(new InnerWebBackClickListener(this));
        forward.setOnClickListener(new InnerWebForwardClickListener(this));
        findViewById(R.id.web_refresh).setOnClickListener(new InnerWebReloadClickListener(this));
        goback.setOnTouchListener(new InnerWebDragListener(this));
        menu.setOnTouchListener(new WebViewDragListener(this, context.currentAction));
        // Replaces the activity's start-load and activity-result callbacks with ones bound to this
        // view.
        context.startLoadListener = new InnerWebTitleListener(this);
        context.resultListener = new InnerWebActivityResultListener(this);
        // Loading starts last, once every client and listener is in place.
        webView.loadUrl(context.currentAction.pageUrl);
    }
}
