package unnamed;

import android.content.DialogInterface;

public final class ListActionChoiceListener implements DialogInterface.OnClickListener {
    final ListMoreActionsClickListener clickListener;

    public ListActionChoiceListener(ListMoreActionsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes the dialog labels, which were built in the order of item.actions.
        ActionItem action = (ActionItem) clickListener.item.actions.get(which);
        // action 402 takes the row off the server's list (as ListActionClickListener takes it off the screen)
        if (action.actionId == 402)
            new Thread(new RemoveFavoriteTask(this)).start();
        else
            ActionDispatcher.dispatch(clickListener.host.activity, action, null);
    }
}
