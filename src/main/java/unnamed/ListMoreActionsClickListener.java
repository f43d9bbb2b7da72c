package unnamed;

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
        throw new UnsupportedOperationException();
    }
}
