/*
 * Applies a freshly loaded page of messages to the message list view. It hides the loading
 * indicator and appends the page from the view's last result to the view's growing message list.
 * On the first page it creates the adapter over that list and attaches it to the ListView; on
 * later pages it only notifies the existing adapter. The view's page counter and last result must
 * already be set before run executes.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopMessageLastListView;

import java.util.List;

public final class ListLoadedRunnable implements Runnable {
    public ListLoadedRunnable(WeShopMessageLastListView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // The indicator is hidden before the size check, so it also disappears when the page comes
        // back empty.
        WeShopMessageLastListView.getLoadingView(this.view).setVisibility(View.GONE);

        // An empty page leaves both the list and the adapter untouched.
        if (WeShopMessageLastListView.getLastResult(this.view).messages.size() > 0) {
            for (ListItem listItem : (List<ListItem>) WeShopMessageLastListView.getLastResult(this.view).messages) {
                // Messages are appended rather than replaced, so the list holds every page loaded
                // so far.
                WeShopMessageLastListView.getMessageList(this.view).add(listItem);
            }

            // Later pages only refresh the existing adapter; the first page creates it
            if (WeShopMessageLastListView.getPage(this.view) > 1) {
                // The existing adapter was built over this same list object, so a notify is enough
                // for the appended rows to appear.
                WeShopMessageLastListView.getListAdapter(this.view).notifyDataSetChanged();
            } else {
                // The adapter receives the view's message list itself, which is what lets later
                // pages simply notify.
                WeShopMessageLastListView.setListAdapter(this.view, new MessageLastListAdapter(this.view, WeShopMessageLastListView.getActivity(this.view), WeShopMessageLastListView.getAdapterConfig(this.view), WeShopMessageLastListView.getMessageList(this.view)));
                WeShopMessageLastListView.getListView(this.view).setAdapter(WeShopMessageLastListView.getListAdapter(this.view));
            }
        }
    }

    private WeShopMessageLastListView view;
}
