/*
 * Inflates the user-name change form into this layout and wires its submit view to a
 * ChangeUsernameClickListener that holds the password and new-name fields. It then sets the
 * activity title from a string resource. The activity field is how the background task later
 * reaches the activity.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.ChangeUsernameActivity;

public final class ChangeUsernameLayout extends RelativeLayout
{

	public ChangeUsernameLayout(ChangeUsernameActivity changeusernameactivity, Context context)
	{
		super(context);
		activity = changeusernameactivity;
		// Inflation has to come first, because findViewById below searches the children it adds.
		inflate(context, 2130903057, this);

		EditText passwordEntry = (EditText)findViewById(2131361864);
		EditText newNameEntry = (EditText)findViewById(2131361865);
		TextView submitButton = (TextView)findViewById(2131361867);

		submitButton.setOnClickListener(new ChangeUsernameClickListener(this, changeusernameactivity, passwordEntry, newNameEntry));
		changeusernameactivity.setTitleText(getResources().getString(2131165349), null);
	}

	final ChangeUsernameActivity activity;
}
