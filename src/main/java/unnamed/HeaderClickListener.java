package unnamed;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {
    private ShopHomeCategoryPanel panel;

    HeaderClickListener(ShopHomeCategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        throw new UnsupportedOperationException();
    }
}
