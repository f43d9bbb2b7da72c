package unnamed;

import android.view.View;

public final class MessageItemClickListener implements View.OnClickListener {

    private MessageLastListAdapter adapter;
    private ListItem item;

    public MessageItemClickListener(MessageLastListAdapter adapter, ListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        throw new UnsupportedOperationException();
    }

}
