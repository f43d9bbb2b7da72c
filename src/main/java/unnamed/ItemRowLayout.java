/*
 * A list row that inflates its own layout and exposes its separator view and title text as public
 * fields, for the code that fills in and styles each row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;

public final class ItemRowLayout extends LinearLayout
{

	public ItemRowLayout(BaseActivity baseactivity, Context context)
	{
		super(context);
		// Inflation has to come first, because the lookups below search the children it adds.
		inflate(context, 2130903201, this);
		separatorView = findViewById(2131362480);
		titleText = (TextView)findViewById(2131362479);
	}

	public View separatorView;
	public TextView titleText;
}
