/*
 * On click, shows the address view's progress dialog and starts a CityLoadTask, given this
 * launcher, on a new thread so that the task runs off the UI thread.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;

public final class AddressAddLauncher implements View.OnClickListener {
    final WeShopReceiverAddressAddView view;

    public AddressAddLauncher(WeShopReceiverAddressAddView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.progressDialog.show();
        new Thread(new CityLoadTask(this)).start();
    }
}
