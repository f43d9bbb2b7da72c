/*
 * An EditText whose getMessage and setMessage read and replace its whole text as a String.
 */
package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MessageInputView extends EditText {

    public MessageInputView(Context context) {
        super(context);
    }

    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getMessage() {
        return getText().toString();
    }

    public void setMessage(String message) {
        setText(message);
    }
}
