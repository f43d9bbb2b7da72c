/*
 * Holds one payment option's display label and numeric type; the activity argument is unused.
 */
package unnamed;

import cn.weishequ.client2042837.WeShopPayActivity;

public final class PayChannel {
	String label;
	int type;
	
	public PayChannel(WeShopPayActivity activity, String label, int type) {
		this.label = label;
		this.type = type;
	}
}
