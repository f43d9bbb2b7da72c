/*
 * Inflates a fixed layout resource into this LinearLayout and exposes the MyRoller found in it
 * through the public roller field.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.component.ModulePageLayout;
import cn.weishequ.client2042837.component.MyRoller;

public final class RollerPageLayout extends LinearLayout
{
	public MyRoller roller;

	public RollerPageLayout(ModulePageLayout modulePageLayout, Context context)
	{
		super(context);
		inflate(context, 2130903111, this);
		roller = ((MyRoller)findViewById(2131362088));
	}
}
