/*
 * Carries the adapter, the comment item and its row position, all final, for the runnable it
 * starts on each click.
 */
package unnamed;

import android.view.View;

// Deletes the comment on the detail page (via ItemDeleteRunnable).
public final class ItemDeleteClickListener implements View.OnClickListener {
    final WeShopItemAdapter adapter;
    final CommentItem item;
    final int position;

    ItemDeleteClickListener(WeShopItemAdapter adapter, CommentItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Each click starts a separate thread, off the UI thread that delivered the click; the
        // runnable receives this listener to reach those fields.
        new Thread(new ItemDeleteRunnable(this)).start();
    }
}
