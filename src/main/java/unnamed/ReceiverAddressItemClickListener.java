package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;

import java.io.Serializable;

/**
 * Handles a tap on one receiver address row by opening the address screen with that entry,
 * expecting a result under request code 60234.
 */
final class ReceiverAddressItemClickListener
  implements View.OnClickListener
{
  private AddressListAdapter owner;
  private int position;

  ReceiverAddressItemClickListener(AddressListAdapter paramReceiverAddressAdapter, int paramInt)
  {
    this.owner = paramReceiverAddressAdapter;
    this.position = paramInt;
  }

  @Override
  public final void onClick(View paramView)
  {
    WeShopReceiverAddressMgtView.getProgressDialog(this.owner.view).show();
    Intent localIntent = new Intent(this.owner.activity, BaseActivity.class);
    // The position is read against the view's current adapter list, so it must still be in range
    // when the tap arrives.
    localIntent.putExtra("ReceiverInfo", (Serializable)WeShopReceiverAddressMgtView.getReceiverResult(this.owner.view).receivers.get(this.position));
    ActionItem localActionItem = new ActionItem();
    localActionItem.actionType = 200004;
    localIntent.putExtra("ActionItem", localActionItem);
    this.owner.activity.startActivityForResult(localIntent, 60234);
    WeShopReceiverAddressMgtView.getProgressDialog(this.owner.view).dismiss();
  }
}
