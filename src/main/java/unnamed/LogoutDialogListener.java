package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.OptionListActivity;

final class LogoutDialogListener
    implements android.content.DialogInterface.OnClickListener {
    final AboutClickListener holder;

    LogoutDialogListener(AboutClickListener aboutclicklistener) {
        super();
        holder = aboutclicklistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        OptionListActivity.getProgressDialog(holder.owner.activity).show();
        (new Thread(new LogoutRequestRunnable(this))).start();
    }
}
