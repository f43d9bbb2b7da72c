/*
 * Click listener on a message row's avatar that passes an action for the message's sender to the
 * dispatcher through the adapter's activity.
 */
package unnamed;

import android.view.View;

public final class AvatarClickListener implements View.OnClickListener {

    private MessageHistoryAdapter adapter;
    private MessageItem message;

    public AvatarClickListener(MessageHistoryAdapter adapter, MessageItem message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        // Opens the sender's homepage.
        ActionItem action = new ActionItem();
        action.actionType = 200009;
        // The leading & lets this parameter be appended to other query text; uid 42 gives
        // "&hpUid=42".
        action.actionParam = "&hpUid=" + message.uid;
        ActionDispatcher.dispatch(adapter.activity, action, (InnerItem) null);
    }

}
