package unnamed;

import android.content.DialogInterface;

public final class TextSizeChoiceListener implements DialogInterface.OnClickListener {
    private TextSizeMenuListener listener;

    TextSizeChoiceListener(TextSizeMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        throw new UnsupportedOperationException();
    }
}
