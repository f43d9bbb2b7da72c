/*
 * UI runnable that only dismisses the list view's progress dialog, reaching the view through the
 * GoodsThumbTask it holds.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class DialogDismisser
  implements Runnable
{
  private GoodsThumbTask parent;

  DialogDismisser(GoodsThumbTask wrapper)
  {
    this.parent = wrapper;
  }

  public final void run()
  {
    WeShopCommentListView.getProgressDialog(this.parent.listView).dismiss();
  }
}
