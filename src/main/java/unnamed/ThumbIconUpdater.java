/*
 * UI runnable for the thumb action. It dismisses the progress dialog, sets the thumb icon to one
 * of two drawables according to the view's current thumb-up flag, and refreshes the adapter.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class ThumbIconUpdater
  implements Runnable
{
  private GoodsThumbTask parent;

  ThumbIconUpdater(GoodsThumbTask wrapper)
  {
    this.parent = wrapper;
  }

  public final void run()
  {
    WeShopCommentListView.getProgressDialog(this.parent.listView).dismiss();
    if (WeShopCommentListView.isThumbUp(this.parent.listView))
      WeShopCommentListView.getThumbIcon(this.parent.listView).setImageDrawable(WeShopCommentListView.getActivity(this.parent.listView).getResources().getDrawable(2130837674));
    else
      WeShopCommentListView.getThumbIcon(this.parent.listView).setImageDrawable(WeShopCommentListView.getActivity(this.parent.listView).getResources().getDrawable(2130837673));
    WeShopCommentListView.getAdapter(this.parent.listView).notifyDataSetChanged();
  }
}
