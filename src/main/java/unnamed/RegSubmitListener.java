/*
 * Reads and trims the four registration fields when the submit view is clicked. When both name and
 * password are non-empty, it starts a thread running RegRequestRunnable with all four values.
 * Phone and e-mail may be empty, and that runnable then leaves them out of the request. An empty
 * name or password makes the click do nothing, and no message is shown.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.weishequ.client2042837.RegActivity;

final class RegSubmitListener
    implements android.view.View.OnClickListener {
    final RegFormView view;
    private EditText nameInput;
    private EditText passwordInput;
    private EditText phoneInput;
    private EditText emailInput;

    RegSubmitListener(RegFormView regformview, RegActivity regactivity, EditText nameEntry,
        EditText passwordEntry, EditText phoneEntry, EditText emailEntry) {
        super();
        view = regformview;
        nameInput = nameEntry;
        passwordInput = passwordEntry;
        phoneInput = phoneEntry;
        emailInput = emailEntry;
    }

    public final void onClick(View v) {
        String name = nameInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        if(name != null && password != null && !name.equals("") && !password.equals(""))
        {
            (new Thread(new RegRequestRunnable(this, name, password, phone, email)))
                .start();
        }
    }
}
