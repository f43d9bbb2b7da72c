/*
 * Builds a comment screen in code: a thumb icon, a list that loads pages as it scrolls, and a row
 * with an input box and a send button. load sets everything up and fetches page 1 on a background
 * thread through CommentPageLoader, and the scroll listener fetches each next page. The loading
 * flag keeps one fetch at a time and is cleared from outside only through setLoading. Helper
 * classes read and change the state through the static accessors, and refreshList hands list
 * updates to the thread of the handler made in load.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.component.LoadMoreListView;
import unnamed.ActionItem;
import unnamed.AdapterConfig;
import unnamed.CommentDialogDismissListener;
import unnamed.CommentItem;
import unnamed.CommentListAdapter;
import unnamed.CommentListResult;
import unnamed.CommentPostTask;
import unnamed.CommentListUpdater;
import unnamed.GoodsThumbTask;
import unnamed.CommentPageLoader;
import unnamed.LoadingDialog;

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
    /**
     * Created once and given to the adapter in load; with no setter, the adapter and the loaders
     * share this one list.
     */
    private ArrayList<CommentItem> comments = new ArrayList<CommentItem>();
    private CommentListAdapter adapter;
    private AdapterConfig adapterConfig;
    private LoadMoreListView listView;
    private CommentListResult listResult;
    /**
     * One-based page number, raised before each next-page fetch.
     */
    private int currentPage;
    private int pageCount;
    private boolean refreshing;
    /**
     * True while a page fetch runs; it is set before the fetching thread starts.
     */
    private boolean loading;
    private boolean thumbUp;
    private ImageView thumbIcon;

    public WeShopCommentListView(Context context) {
        super(context);
    }

    /** Shows the comments (type 222: the reviews) of the action's goods, 20 a page, with the box to post one. */
    public void load(BaseActivity activity, ActionItem item) {
        this.activity = activity;
        actionItem = item;
        // new Handler() ties to the calling thread's looper, so load must run on a thread that has
        // one, as the UI thread does; refreshList posts there.
        uiHandler = new Handler();
        progressDialog = LoadingDialog.create(activity);
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        adapterConfig = new AdapterConfig();
        setOrientation(VERTICAL);
        thumbIcon = new ImageView(activity);
        thumbIcon.setImageResource(R.drawable.thumb_off);
        thumbIcon.setOnClickListener(view -> {
            // The progress dialog shows before GoodsThumbTask starts on its own thread.
            progressDialog.show();
            new Thread(new GoodsThumbTask(this)).start();
        });
        addView(thumbIcon);
        listView = new LoadMoreListView(activity);
        adapter = new CommentListAdapter(this, activity, adapterConfig, comments);
        listView.setAdapter(adapter);
        // The next page loads when the last row shows, until the last page came.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int state) {
            }

            public void onScroll(AbsListView view, int first, int visible, int total) {
                // total > 0 keeps an empty list from triggering a fetch. With rows 15 to 19 of 20
                // on screen, 15 + 5 >= 20 starts page 2. loading is set at once because onScroll
                // fires many times during one scroll and would otherwise start more threads.
                if (total > 0 && first + visible >= total && !listView.noMoreData && !loading) {
                    loading = true;
                    currentPage++;
                    new Thread(new CommentPageLoader(WeShopCommentListView.this)).start();
                }
            }
        });
        // Height 0 with weight 1 lets the list fill the space left by the thumb icon and the input
        // row.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(activity);
        commentInput = new EditText(activity);
        commentInput.setBackgroundResource(R.drawable.comment_input_bg);
        Button send = new Button(activity);
        send.setText(R.string.we_shop_send);
        // Each tap starts a CommentPostTask on a new thread.
        send.setOnClickListener(view -> new Thread(new CommentPostTask(this)).start());
        inputRow.addView(commentInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);
        addView(inputRow);
        // Page 1 is set and loading raised before the first fetch starts, so a scroll event during
        // it cannot start a second one.
        currentPage = 1;
        loading = true;
        new Thread(new CommentPageLoader(this)).start();
    }

    /**
     * v is only handed to the dismiss listener of the OK button.
     */
    public static void showMessage(WeShopCommentListView v, BaseActivity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new CommentDialogDismissListener(v)).show();
    }

    public static void refreshList(WeShopCommentListView v) {
        // Callable from background threads: the update runs on the handler's thread.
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
    public static void setRefreshing(WeShopCommentListView v, boolean value) { v.refreshing = value; }
    /**
     * The only outside access to loading; there is no getter, so helpers can only set or clear it.
     */
    public static void setLoading(WeShopCommentListView v, boolean value) { v.loading = value; }
    public static boolean isThumbUp(WeShopCommentListView v) { return v.thumbUp; }
    public static void setThumbUp(WeShopCommentListView v, boolean value) { v.thumbUp = value; }
    public static ImageView getThumbIcon(WeShopCommentListView v) { return v.thumbIcon; }
}
