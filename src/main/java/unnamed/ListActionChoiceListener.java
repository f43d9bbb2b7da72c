package unnamed;

import android.content.DialogInterface;

public final class ListActionChoiceListener implements DialogInterface.OnClickListener {
    final ListMoreActionsClickListener state;

    public ListActionChoiceListener(ListMoreActionsClickListener state) {
        this.state = state;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        throw new UnsupportedOperationException();
    }
}
