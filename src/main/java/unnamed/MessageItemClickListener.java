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
        // Opens the conversation with this contact (for result, so that leaving it reloads the inbox).
        ActionItem action = new ActionItem();
        // Action type 261 with a "UserID=" parameter, and the contact's name as the action title.
        action.actionType = 261;
        action.title = item.name;
        action.actionParam = "UserID=" + item.id;
        // The cast picks the dispatch overload that takes an InnerItem.
        ActionDispatcher.dispatch(adapter.activity, action, (InnerItem) null);
    }

}
