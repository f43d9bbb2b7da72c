/*
 * Builds the share screen. onCreate reads the action and three text extras, creates three share
 * targets with codes 1, 2 and 3, and shows them in a grid whose clicks go to
 * ShareItemClickListener. The loading dialog, sharing flag and share result start empty and are
 * set through the static setters. Getters expose the values read here and a UI-thread handler.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionData;
import unnamed.ActionItem;
import unnamed.LoadingDialog;
import unnamed.NoOpDialogListener;
import unnamed.ShareItem;
import unnamed.ShareItemAdapter;
import unnamed.ShareItemClickListener;

/** The share targets for the "ActionItem" extra ("Title", "ImageURL", "Description"; missing ones are ""). */
public class ShareActivity extends Activity {
    private List<ShareItem> shareItems;
    private LoadingDialog loadingDialog;
    /**
     * Stays false until setSharing is called.
     */
    private boolean sharing;
    private ActionItem shareAction;
    private String shareTitle;
    private String shareImageUrl;
    private String shareDescription;
    private ActionData shareResult;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created on the UI thread, so posts from background work land there.
        handler = new Handler();
        shareAction = (ActionItem) getIntent().getSerializableExtra("ActionItem");
        shareTitle = extra("Title");
        shareImageUrl = extra("ImageURL");
        shareDescription = extra("Description");
        shareItems = new ArrayList<ShareItem>();
        // The order added here is the order of the grid cells.
        shareItems.add(new ShareItem(this, R.drawable.share_wechat, getString(R.string.share_wechat), 1));
        shareItems.add(new ShareItem(this, R.drawable.share_moments, getString(R.string.share_moments), 2));
        shareItems.add(new ShareItem(this, R.drawable.share_weibo, getString(R.string.share_weibo), 3));
        setContentView(R.layout.share);
        GridView grid = (GridView) findViewById(R.id.share_grid);
        grid.setAdapter(new ShareItemAdapter(this, this, shareItems));
        grid.setOnItemClickListener(new ShareItemClickListener(this));
    }

    /**
     * Maps a missing extra to "", so each of the three text fields holds a non-null string.
     */
    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value != null ? value : "";
    }

    public static void showMessage(ShareActivity a, Context context, String message) {
        // The dialog is built on the given context, while its OK listener is constructed with the
        // activity.
        new AlertDialog.Builder(context).setIcon(R.drawable.icocaution).setTitle(R.string.dialog_prompt_title).setMessage(message)
                .setPositiveButton(R.string.dialog_ok, new NoOpDialogListener(a)).show();
    }

    public static List<ShareItem> getShareItems(ShareActivity a) { return a.shareItems; }
    public static LoadingDialog getLoadingDialog(ShareActivity a) { return a.loadingDialog; }
    public static void setLoadingDialog(ShareActivity a, LoadingDialog loadingDialog) { a.loadingDialog = loadingDialog; }
    public static boolean isSharing(ShareActivity a) { return a.sharing; }
    public static void setSharing(ShareActivity a, boolean sharing) { a.sharing = sharing; }
    public static ActionItem getShareAction(ShareActivity a) { return a.shareAction; }
    public static String getShareTitle(ShareActivity a) { return a.shareTitle; }
    public static String getShareImageUrl(ShareActivity a) { return a.shareImageUrl; }
    public static String getShareDescription(ShareActivity a) { return a.shareDescription; }
    public static ActionData getShareResult(ShareActivity a) { return a.shareResult; }
    public static void setShareResult(ShareActivity a, ActionData shareResult) { a.shareResult = shareResult; }
    public static Handler getHandler(ShareActivity a) { return a.handler; }
}
