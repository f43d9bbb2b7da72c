/*
 * Click handler for one commodity row. It passes the row's action to ActionDispatcher, using the
 * adapter's activity as the context.
 */
package unnamed;

import android.view.View;

public final class CommodityItemClickListener implements View.OnClickListener {
    private CommodityListAdapter adapter;
    private CommodityItem item;

    CommodityItemClickListener(CommodityListAdapter adapter, CommodityItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ActionDispatcher.dispatch(adapter.activity, item.action, null);
    }
}
