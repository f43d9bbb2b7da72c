/*
 * Inflates the registration form layout into this RelativeLayout and looks up its four input
 * fields. It then wires the submit view to a RegSubmitListener that holds those fields, and sets
 * the activity's title text. The activity is kept so the listener and the request runnable can
 * reach it later.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.RegActivity;

public final class RegFormView extends RelativeLayout {
    final RegActivity activity;

    public RegFormView(RegActivity registeractivity, Context context) {
        super(context);
        activity = registeractivity;
        inflate(context, 2130903227, this);
        EditText nameInput = (EditText)findViewById(2131362680);
        EditText password = (EditText)findViewById(2131362681);
        EditText phone = (EditText)findViewById(2131362682);
        EditText email = (EditText)findViewById(2131362683);
        ((TextView)findViewById(2131362684)).setOnClickListener(new
            RegSubmitListener(this, activity, nameInput, password, phone, email));
        activity.setTitleText(getResources().getString(2131165628), null);
    }
}
