/*
 * Handles a click by showing the progress dialog and then acting on the cart's receiver. Without a
 * receiver it opens BaseActivity with an ActionItem of type 211, IsModify false and IsFirst true.
 * With one, it starts a thread running ReceiverAddressRunnable.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopOrderCartView;

public final class OrderCartEditClickListener implements View.OnClickListener{

     final WeShopOrderCartView view ;

    public OrderCartEditClickListener(WeShopOrderCartView view){

        this.view = view;
    }

    @Override
    public void onClick(View v) {
        WeShopOrderCartView.getProgressDialog(view).show();
        if(!WeShopOrderCartView.getCartData(view).hasReceiver){

            Intent intent = new Intent(WeShopOrderCartView.getActivity(view), BaseActivity.class);

            intent.putExtra("IsModify", false);
            intent.putExtra("IsFirst", true);

            ActionItem actionItem = new ActionItem();
            actionItem.actionType = 211;
            intent.putExtra("ActionItem", actionItem);
            WeShopOrderCartView.getActivity(view).startActivityForResult(intent, 60234);
            // Here the dialog closes right after the activity starts; in the other branch this
            // listener leaves it open.
            WeShopOrderCartView.getProgressDialog(view).dismiss();


        }else{
            new Thread(new ReceiverAddressRunnable(this)).start();
        }
    }
}
