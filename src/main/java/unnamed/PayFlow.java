package unnamed;

import android.app.Activity;

final class PayFlow {
    final Activity activity;

    PayFlow(Activity activity) {
        this.activity = activity;
    }
}
