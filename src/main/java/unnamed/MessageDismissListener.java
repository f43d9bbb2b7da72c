/*
 * Dialog button handler for the message list that dismisses the dialog whichever button is
 * pressed; the list view passed in is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeShopMessageLastListView;

public final class MessageDismissListener
    implements android.content.DialogInterface.OnClickListener
{
    public MessageDismissListener(WeShopMessageLastListView listView)
    {
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
