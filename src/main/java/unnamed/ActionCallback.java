/*
 * When onAction is called, runs the action held in its ActionData through the ActionView's
 * activity; a null action does nothing.
 */
package unnamed;

import cn.weishequ.client2042837.view.ActionView;

public final class ActionCallback implements ActionListener {
	private ActionView view;
	private ActionData data;
	
	public ActionCallback(ActionView view, ActionData data) {
		this.view =  view;
		this.data = data;
	}
	
	@Override
	public final void onAction() {
		if (data.action != null) {
			ActionView.getActivity(this.view).handleAction(data.action, null);
		}
	}

}
