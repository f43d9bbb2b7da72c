package cn.weishequ.client2042837.view;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Stack;

import cn.weishequ.client2042837.BaseActivity;
import unnamed.HistoryEntry;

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
    }
}
