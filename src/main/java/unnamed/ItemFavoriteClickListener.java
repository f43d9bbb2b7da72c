package unnamed;

import android.view.View;

// Deletes the comment on the detail page (via PageLoadRunnable), despite its name.
public final class ItemFavoriteClickListener implements View.OnClickListener {
    final WeShopItemAdapter adapter;
    final CommentItem item;
    final int position;

    ItemFavoriteClickListener(WeShopItemAdapter adapter, CommentItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        new Thread(new PageLoadRunnable(this)).start();
    }
}
