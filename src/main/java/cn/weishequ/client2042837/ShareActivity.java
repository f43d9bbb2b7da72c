package cn.weishequ.client2042837;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.List;

import unnamed.ActionData;
import unnamed.ActionItem;
import unnamed.LoadingDialog;
import unnamed.ShareItem;

public class ShareActivity extends Activity {
    private List<ShareItem> shareItems;
    private LoadingDialog loadingDialog;
    private boolean sharing;
    private ActionItem shareAction;
    private String shareTitle;
    private String shareImageUrl;
    private String shareDescription;
    private ActionData shareResult;
    private Handler handler;

    public static void showMessage(ShareActivity a, Context context, String message) {
        throw new UnsupportedOperationException();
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
