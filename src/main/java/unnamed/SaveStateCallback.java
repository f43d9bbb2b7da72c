/*
 * Saves each bound form field into a Bundle under the field's key. EditText text is stored as a
 * string and a Spinner selection as its position index. Other view types are skipped.
 */
package unnamed;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import cn.weishequ.client2042837.view.ActionView;

import java.util.Iterator;

public final class SaveStateCallback implements SaveStateListener {
	private ActionView view;
	
	public SaveStateCallback(ActionView actionView) {
		this.view = actionView;
	}
	
	@Override
	public final void onSaveState(Bundle bundle) {
		Iterator iterator = ActionView.getBindings(this.view).iterator();
		while (iterator.hasNext()) {
			ViewBinding binding = (ViewBinding)iterator.next();
			if ((binding.view instanceof EditText))
				bundle.putString(binding.field.key, ((EditText) binding.view)
						.getText().toString());
			else if ((binding.view instanceof Spinner))
				bundle.putInt(binding.field.key, ((Spinner) binding.view)
						.getSelectedItemPosition());
		}
	}

}
