/*
 * Lays out an ActionItem's list in a grid and opens the action of a chosen cell. CListView.fetch
 * supplies the result; on success, items are appended and a GridItemAdapter is attached that reads
 * them through getItems. Opening takes two calls in order: setSelectedAction, then
 * openSelectedAction; without the first, null is dispatched.
 */
package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.GridView;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;

import java.util.ArrayList;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ContentItem;
import unnamed.GridItemAdapter;

public class CListGridView extends LinearLayout {
    private ActionItem selectedAction;
    private BaseActivity activity;
    private final ArrayList<ContentItem> items = new ArrayList<ContentItem>();

    public CListGridView(Context context) {
        super(context);
    }

    /** The items of the action's list in a grid of three columns; a tap on a cell opens its action. */
    public CListGridView(BaseActivity activity, ActionItem item) {
        this(activity);
        this.activity = activity;
        final GridView grid = new GridView(activity);
        grid.setNumColumns(3);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        CListView.fetch(activity, item, result -> {
            if (CListView.succeeded(activity, result)) {
                // Appends without clearing first.
                items.addAll(result.items);
                // The adapter is attached only on success; after a failed fetch, the grid has no
                // adapter.
                grid.setAdapter(new GridItemAdapter(this));
            }
        });
    }

    public static BaseActivity getActivity(CListGridView v) {
        return v.activity;
    }

    public static ArrayList<ContentItem> getItems(CListGridView v) {
        return v.items;
    }

    public static void setSelectedAction(CListGridView v, ActionItem action) {
        v.selectedAction = action;
    }

    public static void openSelectedAction(CListGridView v) {
        // Passes null as the third argument to the dispatcher.
        ActionDispatcher.dispatch(v.activity, v.selectedAction, null);
    }
}
