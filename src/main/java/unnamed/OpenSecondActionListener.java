package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.weishequ.client2042837.MyApplication;
import cn.weishequ.client2042837.view.WeShopLoginView;

/**
 * On click opens the action tied to MyApplication.secondSourceId. It builds an ActionItem with
 * actionId 20, actionType 10 and that source id, and hands it with the login view's activity and a
 * null third argument to ActionDispatcher.dispatch. When the id is unset it shows a short toast
 * with a string resource.
 */
public final class OpenSecondActionListener implements View.OnClickListener {
    public OpenSecondActionListener(WeShopLoginView weShopLoginView) {
        this.loginView = weShopLoginView;
    }

    @Override
    public final void onClick(View view) {
        // A null id and an empty id both count as unset and lead to the toast.
        if (MyApplication.secondSourceId != null && !MyApplication.secondSourceId.equals("")) {
            ActionItem actionItem = new ActionItem();
            actionItem.actionId = 20;
            actionItem.actionType = 10;
            actionItem.sourceId = MyApplication.secondSourceId;
            ActionDispatcher.dispatch(WeShopLoginView.getActivity(this.loginView), actionItem, null);
        } else {
            Toast.makeText(WeShopLoginView.getActivity(this.loginView), WeShopLoginView.getActivity(this.loginView).getResources().getString(2131165387), Toast.LENGTH_SHORT).show();
        }
    }

    private WeShopLoginView loginView;
}
