package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.LoadMoreListView;
import unnamed.ActionItem;
import unnamed.AdapterConfig;
import unnamed.CommentItem;
import unnamed.CommentListAdapter;
import unnamed.CommentListResult;
import unnamed.CommentListUpdater;

import java.util.ArrayList;

public class WeShopCommentListView extends LinearLayout {
    private BaseActivity activity;
    private ActionItem actionItem;
    private Dialog progressDialog;
    private Handler uiHandler;
    private EditText commentInput;
    private InputMethodManager inputMethodManager;
    private String replyPrefix;
    private long replyCommentId;
    private long replyAuthorId;
    private ArrayList<CommentItem> comments = new ArrayList<CommentItem>();
    private CommentListAdapter adapter;
    private AdapterConfig adapterConfig;
    private LoadMoreListView listView;
    private CommentListResult listResult;
    private int currentPage;
    private int pageCount;
    private boolean refreshing;
    private boolean loading;
    private boolean thumbUp;
    private ImageView thumbIcon;

    public WeShopCommentListView(Context context) {
        super(context);
    }

    public static void showMessage(WeShopCommentListView v, BaseActivity activity, String message) {
        throw new UnsupportedOperationException();
    }

    public static void refreshList(WeShopCommentListView v) {
        v.uiHandler.post(new CommentListUpdater(v));
    }

    public static BaseActivity getActivity(WeShopCommentListView v) { return v.activity; }
    public static ActionItem getActionItem(WeShopCommentListView v) { return v.actionItem; }
    public static Dialog getProgressDialog(WeShopCommentListView v) { return v.progressDialog; }
    public static Handler getUiHandler(WeShopCommentListView v) { return v.uiHandler; }
    public static EditText getCommentInput(WeShopCommentListView v) { return v.commentInput; }
    public static InputMethodManager getInputMethodManager(WeShopCommentListView v) { return v.inputMethodManager; }
    public static String getReplyPrefix(WeShopCommentListView v) { return v.replyPrefix; }
    public static void setReplyPrefix(WeShopCommentListView v, String value) { v.replyPrefix = value; }
    public static long getReplyCommentId(WeShopCommentListView v) { return v.replyCommentId; }
    public static void setReplyCommentId(WeShopCommentListView v, long value) { v.replyCommentId = value; }
    public static long getReplyAuthorId(WeShopCommentListView v) { return v.replyAuthorId; }
    public static void setReplyAuthorId(WeShopCommentListView v, long value) { v.replyAuthorId = value; }
    public static ArrayList<CommentItem> getComments(WeShopCommentListView v) { return v.comments; }
    public static CommentListAdapter getAdapter(WeShopCommentListView v) { return v.adapter; }
    public static void setAdapter(WeShopCommentListView v, CommentListAdapter value) { v.adapter = value; }
    public static AdapterConfig getAdapterConfig(WeShopCommentListView v) { return v.adapterConfig; }
    public static LoadMoreListView getListView(WeShopCommentListView v) { return v.listView; }
    public static CommentListResult getListResult(WeShopCommentListView v) { return v.listResult; }
    public static void setListResult(WeShopCommentListView v, CommentListResult value) { v.listResult = value; }
    public static int getCurrentPage(WeShopCommentListView v) { return v.currentPage; }
    public static void setCurrentPage(WeShopCommentListView v, int value) { v.currentPage = value; }
    public static int getPageCount(WeShopCommentListView v) { return v.pageCount; }
    public static void setPageCount(WeShopCommentListView v, int value) { v.pageCount = value; }
    public static boolean isRefreshing(WeShopCommentListView v) { return v.refreshing; }
    public static void setLoading(WeShopCommentListView v, boolean value) { v.loading = value; }
    public static boolean isThumbUp(WeShopCommentListView v) { return v.thumbUp; }
    public static ImageView getThumbIcon(WeShopCommentListView v) { return v.thumbIcon; }
}
