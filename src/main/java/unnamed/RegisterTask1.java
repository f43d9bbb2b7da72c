package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class RegisterTask1 implements Runnable {
    final RegisterTask owner;

    RegisterTask1(RegisterTask task) {
        owner = task;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(owner.context).setIcon(2130837662).setTitle(2131165224).setMessage(owner.result.status.message)
                .setPositiveButton(2131165223, (DialogInterface dialog, int which) -> new RegisterTask(owner.context).execute())
                .setCancelable(false).show();
    }
}
