/*
 * Pays an order in three steps: onCreate shows a progress dialog, a worker thread fetches the
 * order's payment data from the server, and the UI thread either hands that data to
 * PaymentRequester or shows an error dialog. The worker writes payInfo, and the UI thread reads it
 * only after the hop back.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import unnamed.HttpClient;
import unnamed.PayResponse;
import unnamed.PaylistDismissListener;
import unnamed.PaymentRequester;
import unnamed.PaymentResultHandler;
import unnamed.ServerConfig;

public class PaylistActivity extends Activity {
    public PayRequest payRequest;
    private PayResponse payInfo;
    private ProgressDialog progress;

    public static final class PayRequest {
        public int resultCode;
    }

    /** Pays order "TID" with the secure payer (pay type 1); the result comes to PaymentResultHandler. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payRequest = new PayRequest();
        // Defaults to RESULT_OK when the caller passed no code.
        payRequest.resultCode = getIntent().getIntExtra("ResultCode", RESULT_OK);
        Handler handler = new PaymentResultHandler(this);
        progress = ProgressDialog.show(this, "", getString(R.string.pay_in_progress));
        new Thread(() -> {
            try {
                // The URL is the base, then the pay path and extension, then TID (0 if absent),
                // PayType=1 and the common parameters.
                payInfo = new PayResponse(HttpClient.request(this, ServerConfig.getBaseUrl(this, "") + "/weshop/order/WsOrderPay." + ServerConfig.extension
                        + "?TID=" + getIntent().getLongExtra("TID", 0) + "&PayType=1" + ServerConfig.getCommonParams(this), 0, true, false));
            } catch (Exception e) {
                // Any exception, whether from the request or from building the response, leaves
                // payInfo null, which later picks the generic error.
                payInfo = null;
            }
            runOnUiThread(() -> {
                // When the requester accepts, the progress dialog is left showing here;
                // hideProgress is public for dismissing it later.
                if (payInfo != null && payInfo.result.success && new PaymentRequester().request(payInfo.payInfo, handler, 1, this))
                    return;
                hideProgress();
                // The message is pay_error for a null payInfo, alpay_error_6001 for a successful
                // response whose request was refused, and otherwise the server's message.
                new AlertDialog.Builder(this).setIcon(R.drawable.pay_error_icon).setTitle(R.string.dialog_prompt_title)
                        .setMessage(payInfo == null ? getString(R.string.pay_error) : payInfo.result.success ? getString(R.string.alpay_error_6001) : payInfo.result.message)
                        .setNeutralButton(R.string.dialog_close, new PaylistDismissListener(this)).show();
            });
        }).start();
    }

    public void hideProgress() {
        progress.dismiss();
    }

    public static PayResponse getPayInfo(PaylistActivity a) { return a.payInfo; }
}
