/*
 * Swaps the view's background between two colour resources, one while it has focus and the other
 * once focus leaves.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.component.MyGridImageTextItem;

public final class MyGridItemFocusListener
	implements View.OnFocusChangeListener
{
	public MyGridItemFocusListener(MyGridImageTextItem myGridImageTextItem)
	{
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus)
	{
		if (hasFocus)
			v.setBackgroundColor(v.getResources().getColor(2131230814));
		else
			v.setBackgroundColor(v.getResources().getColor(2131230812));
	}
}
