/*
 * Click handler for a footer that hides its category panel.
 */
package unnamed;

import android.view.View;

public final class FooterClickListener implements View.OnClickListener {
    private ShopHomeCategoryPanel panel;

    FooterClickListener(ShopHomeCategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        panel.hidePanel();
    }
}
