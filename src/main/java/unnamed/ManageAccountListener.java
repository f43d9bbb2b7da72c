/*
 * Opens ManageAccountActivity from the owner's activity when its dialog button is pressed, passing
 * isExtends as true. The current activity is not finished here.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.weishequ.client2042837.ManageAccountActivity;

final class ManageAccountListener
    implements android.content.DialogInterface.OnClickListener {
    private AccountManageClickListener holder;

    ManageAccountListener(AccountManageClickListener activityholder) {
        super();
        holder = activityholder;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(holder.owner.activity, ManageAccountActivity.class);
        intent.putExtra("isExtends", true);
        holder.owner.activity.startActivity(intent);
    }
}
