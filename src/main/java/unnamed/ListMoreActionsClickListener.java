/*
 * Opens a dialog listing the titles of a row's actions; the chosen index is handed to
 * ListActionChoiceListener.
 */
package unnamed;

import android.app.AlertDialog;

import android.view.View;

public final class ListMoreActionsClickListener implements View.OnClickListener {
    final ListItemAdapter host;
    final ListItem item;

    public ListMoreActionsClickListener(ListItemAdapter host, ListItem item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Labels keep the order of item.actions, so the index the dialog reports selects the
        // matching action.
        CharSequence[] labels = new CharSequence[item.actions.size()];
        for (int i = 0; i < labels.length; i++)
            labels[i] = ((ActionItem) item.actions.get(i)).title;
        new AlertDialog.Builder(host.activity).setItems(labels, new ListActionChoiceListener(this)).show();
    }
}
