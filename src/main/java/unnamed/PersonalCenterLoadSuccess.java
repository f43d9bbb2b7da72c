/*
 * Applies a loaded page of the personal center's second list. It closes the dialog, stores the
 * data and flattens each group's entries into the view's second items. It then rebuilds the
 * display list and either updates the existing adapter or creates one, and switches between the
 * list and the empty view. Which of three paths runs depends on the second page index and the
 * refreshing flag. PersonalCenterLoader posts a runnable that sets the page index just ahead of
 * this one, so the index read here is the server's.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopPersonalCenterView;

final class PersonalCenterLoadSuccess implements Runnable {
    private   PersonalCenterLoader loader;
    private PersonalCenterData data ;
    PersonalCenterLoadSuccess(PersonalCenterLoader loader,   PersonalCenterData data) {

        this.loader = loader;
        this.data = data;

    }

    public final void run()  {
         WeShopPersonalCenterView.getProgressDialog(this.loader.view).dismiss();
        // The data is stored on the view before any branch, whatever the branch outcome.
        WeShopPersonalCenterView.setSecondData(this.loader.view, this.data);
        // Pages after the first append every entry of each group.
        if (WeShopPersonalCenterView.getSecondPageIndex(this.loader.view) > 1) {
            // Groups are flattened: two groups holding 3 and 1 entries add 4 entries to the second
            // items.
            for (int n = 0; n < this.data.items.size(); n++) {
                for (int e = 0; e < ((PersonalCenterGroup) data.items.get(n)).content.entries.size(); e++)
                    WeShopPersonalCenterView.getSecondItems(this.loader.view).add(((PersonalCenterGroup) data.items.get(n)).content.entries.get(e));
            }
        // The display list is rebuilt from all second items, not just this page, and replaces the
        // existing adapter's items.
        WeShopPersonalCenterView.setSecondDisplayList(this.loader.view, WeShopPersonalCenterView.toDisplayList(this.loader.view, WeShopPersonalCenterView.getSecondItems(this.loader.view)));
        WeShopPersonalCenterView.getSecondAdapter(this.loader.view).items = WeShopPersonalCenterView.getSecondDisplayList(this.loader.view);
        WeShopPersonalCenterView.getSecondAdapter(this.loader.view).notifyDataSetChanged();

        } else if (WeShopPersonalCenterView.isRefreshing(this.loader.view) && WeShopPersonalCenterView.getSecondAdapter(this.loader.view) != null) {
            // A refresh of the first page clears the items first, so the list then holds only this
            // page; the refreshing flag is reset afterwards.
            WeShopPersonalCenterView.getSecondItems(this.loader.view).clear();
            for (int i = 0; i < this.data.items.size(); i++) {
                for (int j = 0; j < ((PersonalCenterGroup) data.items.get(i)).content.entries.size(); j++)
                    WeShopPersonalCenterView.getSecondItems(this.loader.view).add(((PersonalCenterGroup) data.items.get(i)).content.entries.get(j));

            }
            WeShopPersonalCenterView.setSecondDisplayList(this.loader.view, WeShopPersonalCenterView.toDisplayList(this.loader.view, WeShopPersonalCenterView.getSecondItems(this.loader.view)));
            WeShopPersonalCenterView.getSecondAdapter(this.loader.view).items = WeShopPersonalCenterView.getSecondDisplayList(this.loader.view);
            WeShopPersonalCenterView.getSecondAdapter(this.loader.view).notifyDataSetChanged();
            WeShopPersonalCenterView.setRefreshing(this.loader.view, false);

        } else {
            // First page without a refresh, or with no adapter yet. Entries are added without
            // clearing, so earlier items remain. A new PersonalCenterListAdapter is set on the
            // list view; if the refreshing flag was set, it stays set.
            for (int k = 0; k < this.data.items.size(); k++) {
                for (int m = 0; m < ((PersonalCenterGroup) data.items.get(k)).content.entries.size(); m++)
                    WeShopPersonalCenterView.getSecondItems(this.loader.view).add(((PersonalCenterGroup) data.items.get(k)).content.entries.get(m));

            }
            WeShopPersonalCenterView.setSecondDisplayList(this.loader.view, WeShopPersonalCenterView.toDisplayList(this.loader.view, WeShopPersonalCenterView.getSecondItems(this.loader.view)));
            WeShopPersonalCenterView.setSecondAdapter(this.loader.view, new PersonalCenterListAdapter(this.loader.view, WeShopPersonalCenterView.getActivity(this.loader.view), WeShopPersonalCenterView.getSecondDisplayList(this.loader.view)));
            WeShopPersonalCenterView.getListView(this.loader.view).setAdapter(WeShopPersonalCenterView.getSecondAdapter(this.loader.view));

        }
        // Visibility follows the count of second items, so a first page with no entries shows the
        // empty view.
        if (WeShopPersonalCenterView.getSecondItems(this.loader.view).size() > 0) {
            WeShopPersonalCenterView.getListView(this.loader.view).setVisibility(View.VISIBLE);
            WeShopPersonalCenterView.getEmptyView(this.loader.view).setVisibility(View.GONE);
        } else {
            WeShopPersonalCenterView.getEmptyView(this.loader.view).setVisibility(View.VISIBLE);
            WeShopPersonalCenterView.getListView(this.loader.view).setVisibility(View.GONE);
        }
    }
}
