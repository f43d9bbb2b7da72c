/*
 * Returns false for every editor action, so the action is not consumed and the TextView's default
 * handling runs. The ActionView argument is not kept.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.weishequ.client2042837.view.ActionView;

public final class NoOpEditorListener implements TextView.OnEditorActionListener {
	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		return false;
	}

	public NoOpEditorListener(ActionView actionView) {

	}
}
