/*
 * Shows the message of a failed send-code result through the login view's showMessage. It reaches
 * the view through SendCodeRequest and its SendCodeClickListener.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopLoginView;

final class SendCodeResultRunnable implements Runnable {
    SendCodeResultRunnable(SendCodeRequest sendCodeRequest, ApiResult apiResult) {
        this.owner = sendCodeRequest;
        this.result = apiResult;
    }

    @Override
    public final void run() {
        WeShopLoginView.showMessage(this.owner.owner.loginView, WeShopLoginView.getActivity(this.owner.owner.loginView), this.result.message);
    }

    private SendCodeRequest owner;
    private ApiResult result;
}
