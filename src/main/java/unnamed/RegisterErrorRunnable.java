/*
 * Shows a non-cancelable error dialog for a failed registration. The message is the server's
 * status message when a result was parsed, or the network error text otherwise, and the single
 * button runs a fresh RegisterTask on the same context.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.weishequ.client2042837.R;

final class RegisterErrorRunnable implements Runnable {
    final RegisterTask owner;

    RegisterErrorRunnable(RegisterTask task) {
        owner = task;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(owner.context).setIcon(2130837662).setTitle(2131165224).setMessage(owner.result != null ? owner.result.status.message : owner.context.getString(R.string.inet_error))
                .setPositiveButton(2131165223, (DialogInterface dialog, int which) -> new RegisterTask(owner.context).execute())
                .setCancelable(false).show();
    }
}
