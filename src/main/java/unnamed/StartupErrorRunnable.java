/*
 * Shows a non-cancelable startup error dialog whose single button is handled by
 * RetryDialogListener. An exception without a message also gets the generic network error text.
 */
package unnamed;

import android.app.AlertDialog;

import cn.weishequ.client2042837.R;

import java.util.concurrent.ExecutionException;

final class StartupErrorRunnable implements Runnable {
    final StartupRunnable owner;
    final Exception exception;

    StartupErrorRunnable(StartupRunnable runnable, Exception e) {
        owner = runnable;
        exception = e;
    }

    @Override
    public final void run() {
        // A failed request arrives wrapped in an ExecutionException; a refusal carries the server's message.
        String message = exception instanceof ExecutionException || exception.getMessage() == null
                ? owner.owner.getString(R.string.inet_error) : exception.getMessage();
        new AlertDialog.Builder(owner.owner).setIcon(2130837662).setTitle(2131165224).setMessage(message)
                .setPositiveButton(2131165223, new RetryDialogListener(this)).setCancelable(false).show();
    }
}
