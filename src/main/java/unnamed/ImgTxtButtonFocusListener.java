/*
 * Switches the TextView tagged "mText" between two colour resources as focus is gained or lost;
 * the view must contain such a TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.weishequ.client2042837.component.ImgTxtButton;

public final class ImgTxtButtonFocusListener
	implements View.OnFocusChangeListener
{
	public ImgTxtButtonFocusListener(ImgTxtButton imgTxtButton)
	{
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus)
	{
		if (hasFocus)
			((TextView)v.findViewWithTag("mText")).setTextColor(v.getResources().getColor(2131230831));
		else
			((TextView)v.findViewWithTag("mText")).setTextColor(v.getResources().getColor(2131230830));
	}
}
