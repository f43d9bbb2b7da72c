package cn.weishequ.client2042837;

import android.app.Activity;

import unnamed.PayResponse;

public class PaylistActivity extends Activity {
    public PayRequest payRequest;
    private PayResponse payInfo;

    public static final class PayRequest {
        public int resultCode;
    }

    public void hideProgress() {
        throw new UnsupportedOperationException();
    }

    public static PayResponse getPayInfo(PaylistActivity a) { return a.payInfo; }
}
