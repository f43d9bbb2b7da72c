/*
 * Colours the TextView tagged "mText" with one colour resource on ACTION_DOWN and restores the
 * other on ACTION_UP; no other action changes it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.weishequ.client2042837.component.ImgTxtButton;

public final class ImgTxtButtonTouchListenerAlt
	implements View.OnTouchListener
{
	public ImgTxtButtonTouchListenerAlt(ImgTxtButton imgTxtButton)
	{
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent)
	{
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
			((TextView)view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(2131230831));
		else if (motionEvent.getAction() == MotionEvent.ACTION_UP)
			((TextView)view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(2131230830));
		// False lets the view go on handling the touch, so its own click still fires.
		return false;
	}
}
