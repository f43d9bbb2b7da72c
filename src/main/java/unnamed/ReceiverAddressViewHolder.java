/*
 * Holds the five text views of one receiver address row for reuse; the constructor ignores the
 * view it is given.
 */
package unnamed;

import android.widget.TextView;

import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;

public final class ReceiverAddressViewHolder
{
  TextView addressText;
  TextView defaultText;
  TextView nameText;
  TextView phoneText;
  TextView postcodeText;

  ReceiverAddressViewHolder(WeShopReceiverAddressMgtView view)
  {
  }
}
