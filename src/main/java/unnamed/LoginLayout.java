/*
 * Inflates the login form into this layout and wires its login view to a LoginClickListener that
 * holds both input fields. It then sets the activity title from a string resource. LoginTask later
 * reaches the activity through the activity field.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.LoginActivity;

public final class LoginLayout extends RelativeLayout
{

	public LoginLayout(LoginActivity loginactivity, Context context)
	{
		super(context);
		activity = loginactivity;
		// Inflation has to come first, because findViewById below searches the children it adds.
		inflate(context, 2130903100, this);

		EditText usernameEntry = (EditText)findViewById(2131361929);
		EditText passwordEntry = (EditText)findViewById(2131362055);
		TextView loginLabel = (TextView)findViewById(2131362056);

		loginLabel.setOnClickListener(new LoginClickListener(this, loginactivity, usernameEntry, passwordEntry));
		loginactivity.setTitleText(getResources().getString(2131165356), null);
	}

	final LoginActivity activity;
}
