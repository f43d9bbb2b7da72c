/*
 * Fetches page 1 of the action's list through CListView.fetch. On the UI thread, it either
 * rebuilds the page from the result or shows a chooser of the server's actions. loadRunnable runs
 * once in the constructor and is exposed through getLoadRunnable.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;

import org.json.JSONObject;

import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.ListItem;
import unnamed.ListResult;
import unnamed.PersonDetailChoiceListener;

public class PersonDetailPageView extends LinearLayout {
    private Runnable loadRunnable;

    public PersonDetailPageView(Context context) {
        super(context);
    }

    /**
     * A person's page: the list's header (the name) over its rows. When it can't be loaded, a dialog offers the
     * server's actions and, unless the server forbids it, a retry.
     */
    public PersonDetailPageView(final BaseActivity activity, final ActionItem item) {
        this(activity);
        setOrientation(VERTICAL);
        // fetch does the network work on its own thread, so running loadRunnable on the UI thread
        // does not block it.
        loadRunnable = () -> CListView.fetch(activity, item, result -> show(activity, result));
        loadRunnable.run();
    }

    private void show(BaseActivity activity, ListResult result) {
        if (result != null && result.status.success) {
            // Old views are removed first, so a repeated load does not stack a second copy.
            removeAllViews();
            TextView name = new TextView(activity);
            name.setTextSize(20);
            // String.valueOf prints "null" when there is no header.
            name.setText(String.valueOf(result.header));
            addView(name);
            for (ListItem row : result.rows) {
                TextView text = new TextView(activity);
                text.setText(Html.fromHtml(row.text));
                addView(text);
            }
            return;
        }
        // A null result means the request threw. It gets an ApiResult built from an empty JSON
        // object, with inet_error as its title.
        ApiResult info = result != null ? result.status : new ApiResult(new JSONObject());
        if (result == null)
            info.message = activity.getString(R.string.inet_error);
        // When retry is allowed, it is the last entry: 1 action gives 2 entries, with retry at
        // index 1.
        CharSequence[] items = new CharSequence[info.actions.size() + (info.retryDisabled ? 0 : 1)];
        for (int i = 0; i < info.actions.size(); i++)
            items[i] = ((ActionItem) info.actions.get(i)).title;
        if (!info.retryDisabled)
            items[items.length - 1] = activity.getString(R.string.dialog_retry);
        new AlertDialog.Builder(activity).setTitle(info.message).setItems(items, new PersonDetailChoiceListener(this, info, activity, items)).show();
    }

    public static Runnable getLoadRunnable(PersonDetailPageView v) {
        return v.loadRunnable;
    }
}
