/*
 * Click handler for one row of the receiver address list. It opens BaseActivity for a result with
 * an action item of type 200004 and passes the receiver at this row's position as an extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;

import java.io.Serializable;

final class ReceiverAddressItemClickListener
  implements View.OnClickListener
{
  private AddressListAdapter owner;
  private int position;

  ReceiverAddressItemClickListener(AddressListAdapter adapter, int position)
  {
    this.owner = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    WeShopReceiverAddressMgtView.getProgressDialog(this.owner.view).show();
    Intent intent = new Intent(this.owner.activity, BaseActivity.class);
    // position must index the current receivers list in the view's receiver result, and the cast
    // requires that receiver to be Serializable.
    intent.putExtra("ReceiverInfo", (Serializable)WeShopReceiverAddressMgtView.getReceiverResult(this.owner.view).receivers.get(this.position));
    ActionItem actionItem = new ActionItem();
    actionItem.actionType = 200004;
    intent.putExtra("ActionItem", actionItem);
    this.owner.activity.startActivityForResult(intent, 60234);
    // The progress dialog is shown and dismissed within the same click, because
    // startActivityForResult returns without waiting for the new activity.
    WeShopReceiverAddressMgtView.getProgressDialog(this.owner.view).dismiss();
  }
}
