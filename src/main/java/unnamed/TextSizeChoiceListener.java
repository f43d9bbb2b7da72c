/*
 * Handles a pick in the text-size dialog: it stores the chosen style, closes the dialog, and
 * reloads content from page one on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class TextSizeChoiceListener implements DialogInterface.OnClickListener {
    private TextSizeMenuListener listener;

    TextSizeChoiceListener(TextSizeMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The pick's index selects from this array, so the dialog's items must come in the order
        // small, medium, large, and a fourth item would go out of bounds.
        int[] sizes = { android.R.style.TextAppearance_Small, android.R.style.TextAppearance_Medium, android.R.style.TextAppearance_Large };
        listener.view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).edit().putInt("txtSize", sizes[which]).commit();
        listener.view.dialog.dismiss();
        listener.view.CurrentPage = 1;
        new Thread(listener.view.loadContent).start();
    }
}
