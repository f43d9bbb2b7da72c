/*
 * Handles a click on one logistic tab. It clears the selected flag on every item in the tab list,
 * sets it on this listener's item and redraws the tabs through refreshTabs. It then starts a new
 * thread running LogisticQueryRunnable, which reads item and logisticView from this listener to
 * fetch that tab's records.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopLogisticView;

import java.util.List;

public final class LogisticItemClickListener implements View.OnClickListener {
    public LogisticItemClickListener(WeShopLogisticView weShopLogisticView, List list, ActionItem actionItem) {
        this.logisticView = weShopLogisticView;
        this.items = list;
        this.item = actionItem;
    }

    @Override
    public final void onClick(View view) {
        // Clearing every flag first leaves exactly one selected tab after the click, provided this
        // item is in the list.
        for (int i = 0; i < this.items.size(); i++) {
            ((ActionItem) this.items.get(i)).selected = false;
        }

        this.item.selected = true;
        this.logisticView.refreshTabs(this.items, WeShopLogisticView.getTabLayout(this.logisticView));
        // Each click starts its own thread for the query.
        new Thread(new LogisticQueryRunnable(this)).start();
    }

    final WeShopLogisticView logisticView;
    final ActionItem item;
    private List items;
}
