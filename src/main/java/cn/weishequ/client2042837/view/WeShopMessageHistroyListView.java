/*
 * Shows one conversation's message history with an input box, a send button and an image preview
 * panel. bindMessage inflates the layout, wires the scroll, send, preview, finish and back-key
 * listeners, and then shows the result it was given as page 1. Paging state, meaning the loading
 * flag, page, page count and the earlier and latest time strings, lives here along with the
 * message and image lists. The listener and task classes read and change all of it only through
 * the static accessors. showHistory is the one step here that moves a loaded page onto the screen,
 * by posting MessageHistoryUpdateRunnable to the handler.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.component.MessageInputView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.DismissDialogClickListener;
import unnamed.MessageHistoryAdapter;
import unnamed.MessageHistoryClickListener;
import unnamed.MessageHistoryFinishListener;
import unnamed.MessageSendClickListener;
import unnamed.MessageHistoryLoadTask;
import unnamed.MessageHistoryBackKeyListener;
import unnamed.MessageHistoryScrollListener;
import unnamed.MessageHistoryUpdateRunnable;
import unnamed.MessageResult;

public class WeShopMessageHistroyListView extends LinearLayout {
    /**
     * Public, unlike the other fields; bindMessage does not create it, so it stays null until
     * something outside this class assigns it.
     */
    public MessageHistoryAdapter adapter;
    private BaseActivity activity;
    private ActionItem actionItem;
    private Handler handler;
    /**
     * Set and read only through setLoading and isLoading; nothing in this class changes it.
     */
    private boolean loading;
    private int page;
    private int pageCount;
    private int messageCount;
    private MessageResult historyResult;
    private MessageHistoryLoadTask loadTask;
    /**
     * Created empty in bindMessage and filled only through getMessages.
     */
    private ArrayList messages;
    /**
     * Time strings kept as text; this class only stores them through their setters.
     */
    private String previousTime;
    private String latestTime;
    private DateFormat dateFormat;
    private ListView listView;
    /**
     * Grows by each shown page's images; nothing here removes entries.
     */
    private List images;
    /**
     * The preview widgets are looked up once in bindMessage and exposed only through getters.
     */
    private ImageView previewImage;
    private TextView previewTitle;
    private TextView previewTime;
    private View previewPanel;
    private View previewClose;
    private View arrowView;
    private MessageInputView messageInput;

    public WeShopMessageHistroyListView(Context context) {
        super(context);
    }

    /** Shows page 1 of the conversation (the open task's result); older pages load when the top row shows. */
    public void bindMessage(BaseActivity activity, MessageResult message, ActionItem actionItem) {
        this.activity = activity;
        this.actionItem = actionItem;
        // Bound to the calling thread's looper, so bindMessage must run on the UI thread for the
        // posted updates to run there.
        handler = new Handler();
        page = 1;
        messages = new ArrayList();
        images = new ArrayList();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        loadTask = new MessageHistoryLoadTask(this);
        // Inflation must precede every findViewById below, which searches the inflated layout.
        inflate(activity, R.layout.message_history, this);
        listView = (ListView) findViewById(R.id.message_history_list);
        listView.setOnScrollListener(new MessageHistoryScrollListener(this));
        messageInput = (MessageInputView) findViewById(R.id.message_history_input);
        findViewById(R.id.message_history_send).setOnClickListener(new MessageSendClickListener(this));
        previewPanel = findViewById(R.id.message_history_preview);
        previewPanel.setOnClickListener(new MessageHistoryClickListener(this));
        previewImage = (ImageView) findViewById(R.id.message_history_preview_image);
        previewTitle = (TextView) findViewById(R.id.message_history_preview_title);
        previewTime = (TextView) findViewById(R.id.message_history_preview_time);
        previewClose = findViewById(R.id.message_history_preview_close);
        arrowView = findViewById(R.id.message_history_arrow);
        // Installing these replaces any finish and back-key listeners the activity held before.
        activity.finishListener = new MessageHistoryFinishListener(this);
        activity.keyListener = new MessageHistoryBackKeyListener(this);
        // historyResult must be set before showHistory, which reads its images.
        historyResult = message;
        showHistory(this);
    }

    public static BaseActivity getActivity(WeShopMessageHistroyListView v) {
        return v.activity;
    }

    public static ActionItem getActionItem(WeShopMessageHistroyListView v) {
        return v.actionItem;
    }

    public static Handler getHandler(WeShopMessageHistroyListView v) {
        return v.handler;
    }

    public static boolean isLoading(WeShopMessageHistroyListView v) {
        return v.loading;
    }

    public static void setLoading(WeShopMessageHistroyListView v, boolean loading) {
        v.loading = loading;
    }

    public static int getPage(WeShopMessageHistroyListView v) {
        return v.page;
    }

    /**
     * Only increments; this class never checks it against pageCount, so any bound check is up to
     * the caller.
     */
    public static void nextPage(WeShopMessageHistroyListView v) {
        v.page++;
    }

    public static int getPageCount(WeShopMessageHistroyListView v) {
        return v.pageCount;
    }

    public static void setPageCount(WeShopMessageHistroyListView v, int pageCount) {
        v.pageCount = pageCount;
    }

    public static void setMessageCount(WeShopMessageHistroyListView v, int messageCount) {
        v.messageCount = messageCount;
    }

    public static MessageResult getHistoryResult(WeShopMessageHistroyListView v) {
        return v.historyResult;
    }

    /**
     * Replaces the held result; showHistory then reads the new one's images.
     */
    public static void setHistoryResult(WeShopMessageHistroyListView v, MessageResult result) {
        v.historyResult = result;
    }

    public static MessageHistoryLoadTask getLoadTask(WeShopMessageHistroyListView v) {
        return v.loadTask;
    }

    public static ArrayList getMessages(WeShopMessageHistroyListView v) {
        return v.messages;
    }

    public static String getPreviousTime(WeShopMessageHistroyListView v) {
        return v.previousTime;
    }

    public static void setPreviousTime(WeShopMessageHistroyListView v, String time) {
        v.previousTime = time;
    }

    public static String getLatestTime(WeShopMessageHistroyListView v) {
        return v.latestTime;
    }

    public static void setLatestTime(WeShopMessageHistroyListView v, String time) {
        v.latestTime = time;
    }

    public static DateFormat getDateFormat(WeShopMessageHistroyListView v) {
        return v.dateFormat;
    }

    public static ListView getListView(WeShopMessageHistroyListView v) {
        return v.listView;
    }

    public static List getImages(WeShopMessageHistroyListView v) {
        return v.images;
    }

    public static ImageView getPreviewImage(WeShopMessageHistroyListView v) {
        return v.previewImage;
    }

    public static TextView getPreviewTitle(WeShopMessageHistroyListView v) {
        return v.previewTitle;
    }

    public static TextView getPreviewTime(WeShopMessageHistroyListView v) {
        return v.previewTime;
    }

    public static View getPreviewPanel(WeShopMessageHistroyListView v) {
        return v.previewPanel;
    }

    public static View getPreviewClose(WeShopMessageHistroyListView v) {
        return v.previewClose;
    }

    public static View getArrowView(WeShopMessageHistroyListView v) {
        return v.arrowView;
    }

    public static MessageInputView getMessageInput(WeShopMessageHistroyListView v) {
        return v.messageInput;
    }

    /**
     * Unlike the other views' prompts, this dialog has no icon; the view goes only to the close
     * listener.
     */
    public static void showError(WeShopMessageHistroyListView v, BaseActivity activity, String message) {
        new AlertDialog.Builder(activity).setTitle(R.string.dialog_prompt_title).setMessage(message)
                .setNeutralButton(R.string.dialog_close, new DismissDialogClickListener(v)).show();
    }

    /** Called on the load thread too: the page (in historyResult) is put in on the UI thread. */
    public static void showHistory(WeShopMessageHistroyListView v) {
        // The images are appended on the calling thread, before the UI update is posted; after two
        // pages of 3 and 2 images the list holds 5.
        v.images.addAll(v.historyResult.images);
        // The update runnable runs later on the handler's thread, so it sees historyResult as it
        // is at that time.
        v.handler.post(new MessageHistoryUpdateRunnable(v));
    }
}
