/*
 * Inflates the password-change form into this layout and wires its submit view to a
 * ChangePasswordClickListener that holds both input fields. It then sets the activity title from a
 * string resource. The activity field is how the background task later reaches the activity.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.ChangePasswordActivity;

public final class ChangePasswordLayout extends RelativeLayout
{

	public ChangePasswordLayout(ChangePasswordActivity changepasswordactivity, Context context)
	{
		super(context);
		activity = changepasswordactivity;
		// Inflation has to come first, because findViewById below searches the children it adds.
		inflate(context, 2130903063, this);

		EditText oldPassEntry = (EditText)findViewById(2131361880);
		EditText newPassEntry = (EditText)findViewById(2131361881);
		TextView submitButton = (TextView)findViewById(2131361882);

		submitButton.setOnClickListener(new ChangePasswordClickListener(this, changepasswordactivity, oldPassEntry, newPassEntry));
		changepasswordactivity.setTitleText(getResources().getString(2131165350), null);
	}

	final ChangePasswordActivity activity;
}
