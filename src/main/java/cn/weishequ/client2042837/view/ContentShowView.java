package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Stack;

import cn.weishequ.client2042837.BaseActivity;
import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.ContentShowInfo;
import unnamed.HistoryEntry;

public class ContentShowView extends RelativeLayout {
    public BaseActivity context;
    public ActionItem actionItem;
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
    public StringBuilder webcontent = new StringBuilder();
    public SharedPreferences preferences;
    public boolean NightMode;
    public ContentShowInfo contentshowInfo;
    public String url;
    public String NavID;
    public String Refresh = "0";
    public Dialog progressDialog;
    public Handler mHandler;
    public Runnable loadContent;
    public boolean IsOrgURL;
    public Menu mMenu;
    public String OrgURL = "";
    public String webUrl;
    public AlertDialog dialog;

    public ContentShowView(BaseActivity context) {
        super(context);
        this.context = context;
    }

    public void back() {
        throw new UnsupportedOperationException();
    }

    public void forward() {
        throw new UnsupportedOperationException();
    }

    public void refresh() {
        throw new UnsupportedOperationException();
    }

    public String getHtml() {
        throw new UnsupportedOperationException();
    }

    public void GetActionDialog(Context ctx, ApiResult result) {
        throw new UnsupportedOperationException();
    }

    public void reloadMenu(boolean hasOrgUrl) {
        throw new UnsupportedOperationException();
    }
}
