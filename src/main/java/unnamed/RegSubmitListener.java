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

    RegSubmitListener(RegFormView regformview, RegActivity regactivity, EditText edittext,
        EditText edittext1, EditText edittext2, EditText edittext3) {
        super();
        view = regformview;
        nameInput = edittext;
        passwordInput = edittext1;
        phoneInput = edittext2;
        emailInput = edittext3;
    }

    public final void onClick(View view1) {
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
