/*
 * Opens a screen chosen by the tapped row's position. Position 0 opens the name-change screen, 1
 * the password-change screen, 2 the login screen and 3 the user-info screen. Every intent it
 * starts carries the extra "isExtends" set to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.weishequ.client2042837.ChangePasswordActivity;
import cn.weishequ.client2042837.ChangeUsernameActivity;
import cn.weishequ.client2042837.LoginActivity;
import cn.weishequ.client2042837.ManageAccountActivity;
import cn.weishequ.client2042837.UserInfoActivity;

final class ManageAccountItemClickListener
        implements android.widget.AdapterView.OnItemClickListener
{

    ManageAccountItemClickListener(ManageAccountLayout manageaccountlayout, ManageAccountActivity manageaccountactivity)
    {
        parentLayout = manageaccountlayout;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Intent intent = new Intent();
        
        // These positions have to match the order of the labels that ManageAccountLayout puts into
        // the adapter. If one side is reordered without the other, a tap opens a screen different
        // from its label.
        switch (position)
        {
	        case 0:
	        	intent.setClass(parentLayout.activity, ChangeUsernameActivity.class);
	        	break;
	
	        case 1:
	        	intent.setClass(parentLayout.activity, ChangePasswordActivity.class);
	            break;
	
	        case 2:
	        	intent.setClass(parentLayout.activity, LoginActivity.class);
	            break;
	
	        case 3:
	        	intent.setClass(parentLayout.activity, UserInfoActivity.class);
	            break;
        }
        
        // The extra is added after the switch, so it is set whichever screen was chosen.
        intent.putExtra("isExtends", true);
        parentLayout.activity.startActivity(intent);
    }

    private ManageAccountLayout parentLayout;
}
