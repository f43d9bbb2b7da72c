/*
 * ProgressDialog with no extra setup; create is a static factory that does the same as the
 * constructor.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

public final class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }
}
