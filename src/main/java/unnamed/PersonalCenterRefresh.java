/*
 * Applies a loaded page of the personal center's first list and is posted by
 * PersonalCenterLoadMore. It copies the paging index and count and sets lastPage, closes the
 * dialog and stores the data. It then appends groups for later pages or replaces the list for page
 * one. Finally it switches between the list and the empty view.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopPersonalCenterView;

public final class PersonalCenterRefresh implements Runnable {
    private PersonalCenterLoadMore holder;
    private PersonalCenterData data ;

    public PersonalCenterRefresh(PersonalCenterLoadMore holder, PersonalCenterData data) {
        this.holder = holder;
        this.data = data;
    }

    public final void run() {
        WeShopPersonalCenterView.setFirstPageIndex(this.holder.view, this.data.paging.index);
        WeShopPersonalCenterView.setFirstPageCount(this.holder.view, this.data.paging.count);
        // Same rule as the second list: index 1 with count 1 marks the last page.
        if (WeShopPersonalCenterView.getFirstPageIndex(this.holder.view) == WeShopPersonalCenterView.getFirstPageCount(this.holder.view))
            WeShopPersonalCenterView.getListView(this.holder.view).lastPage = true;
        else {
            WeShopPersonalCenterView.getListView(this.holder.view).lastPage = false;
        }
        WeShopPersonalCenterView.getProgressDialog(this.holder.view).dismiss();

        WeShopPersonalCenterView.setFirstData(this.holder.view, this.data);

        // The index is read back after being set, so the branch follows the server's page. Later
        // pages add whole groups, not flattened entries, to the existing list and rely on an
        // adapter created by page one.
        if (WeShopPersonalCenterView.getFirstPageIndex(this.holder.view) > 1) {
            WeShopPersonalCenterView.getFirstList(this.holder.view).addAll(this.data.items);
            WeShopPersonalCenterView.getFirstAdapter(this.holder.view).notifyDataSetChanged();
        } else {
            // Page one replaces the list reference with data.items itself.
            WeShopPersonalCenterView.setFirstList(this.holder.view, this.data.items);

            // A refresh with an existing adapter reuses it and clears the flag. Otherwise a new
            // PersonalCenterAdapter is built, and a refreshing flag set without an adapter stays
            // set.
            if (WeShopPersonalCenterView.isRefreshing(holder.view) && WeShopPersonalCenterView.getFirstAdapter(holder.view) != null) {
                WeShopPersonalCenterView.getFirstAdapter(holder.view).items = this.data.items;
                WeShopPersonalCenterView.getFirstAdapter(holder.view).notifyDataSetChanged();
                WeShopPersonalCenterView.setRefreshing(holder.view, false);
            } else {
                WeShopPersonalCenterView.setFirstAdapter(this.holder.view, new PersonalCenterAdapter(this.holder.view, WeShopPersonalCenterView.getActivity(this.holder.view), WeShopPersonalCenterView.getFirstList(this.holder.view)));
                WeShopPersonalCenterView.getListView(this.holder.view).setAdapter(WeShopPersonalCenterView.getFirstAdapter(this.holder.view));
            }
        }
        // An empty first list hides the list view and shows the empty view.
        if (WeShopPersonalCenterView.getFirstList(this.holder.view).size() > 0) {
            WeShopPersonalCenterView.getListView(this.holder.view).setVisibility(View.VISIBLE);
            WeShopPersonalCenterView.getEmptyView(this.holder.view).setVisibility(View.GONE);
        }else {
            WeShopPersonalCenterView.getListView(this.holder.view).setVisibility(View.GONE);
            WeShopPersonalCenterView.getEmptyView(this.holder.view).setVisibility(View.VISIBLE);

        }
    }
}
