/*
 * Handles an activity result that carries a ReceiverInfo2 for the order cart, acting only on
 * request code 60234 with result code 10002 or 10003. It shows the receiver's name, a contact
 * number and the address in place of the no-receiver hint. It stores the receiver's id on the view
 * and the receiver in the cart data. When the receiver id differs from the one fees were last
 * calculated for, it records the new id and starts a CartYunfeiTask on a new thread to recalculate
 * shipping fees.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.view.WeShopOrderCartView;

public final class CartReceiverResultListener implements ActivityResultListener
{
    final WeShopOrderCartView cartView;
    final CartItemAdapter adapter;

    public CartReceiverResultListener(WeShopOrderCartView cartview, CartItemAdapter cartitemadapter)
    {
        super();
        cartView = cartview;
        adapter = cartitemadapter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == 60234 && (resultCode == 10002 || resultCode == 10003))
        {
            ReceiverInfo2 parcel = (ReceiverInfo2)data.getSerializableExtra("ReceiverInfo");
            if (parcel != null)
            {
                WeShopOrderCartView.getReceiverNameText(cartView).setVisibility(View.VISIBLE);
                WeShopOrderCartView.getReceiverAddressText(cartView).setVisibility(View.VISIBLE);
                WeShopOrderCartView.getNoReceiverHint(cartView).setVisibility(View.GONE);
                String label = WeShopOrderCartView.getActivity(cartView).getResources().getString(2131165565);
                // The mobile number is preferred and the phone number is used only when the mobile
                // is empty. When both are empty, the name line keeps its previous text.
                if (!parcel.mobileNumber.equals(""))
                    WeShopOrderCartView.getReceiverNameText(cartView).setText((new StringBuilder()).append(label).append(" ").append(parcel.receiverName).append("  ").append(parcel.mobileNumber).toString());
                else
                if (!parcel.phoneNumber.equals(""))
                    WeShopOrderCartView.getReceiverNameText(cartView).setText((new StringBuilder()).append(label).append(" ").append(parcel.receiverName).append("  ").append(parcel.phoneNumber).toString());
                WeShopOrderCartView.getReceiverAddressText(cartView).setText(parcel.address);
                WeShopOrderCartView.setReceiverId(cartView, (long)parcel.id);
                WeShopOrderCartView.getCartData(cartView).receiver = parcel;
                // The id is recorded before the thread starts, so choosing the same receiver again
                // does not start a second fee request.
                if (WeShopOrderCartView.getFeeReceiverId(cartView) != parcel.id)
                {
                    WeShopOrderCartView.setFeeReceiverId(cartView, parcel.id);
                    (new Thread(new CartYunfeiTask(this, parcel))).start();
                }
            }
        }
    }
}
