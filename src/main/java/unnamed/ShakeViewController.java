/*
 * Starts the shake detector that the given CShakeView exposes through its static getter when
 * triggerShake is called.
 */
package unnamed;

import cn.weishequ.client2042837.view.CShakeView;

public class ShakeViewController {
	public final CShakeView shakeView;

	public ShakeViewController(CShakeView shakeView) {
		this.shakeView = shakeView;
	}

	public void triggerShake() {
		CShakeView.getShakeDetector(this.shakeView).start();
	}
}
