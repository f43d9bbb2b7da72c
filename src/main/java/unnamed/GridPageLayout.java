/*
 * Inflates a fixed layout resource into this LinearLayout and exposes the MyGridView found in it
 * through the public grid field.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.component.ModulePageLayout;
import cn.weishequ.client2042837.component.MyGridView;

public final class GridPageLayout extends LinearLayout
{
	public MyGridView grid;

	public GridPageLayout(ModulePageLayout modulePageLayout, Context context)
	{
		super(context);
		inflate(context, 2130903108, this);
		grid = ((MyGridView)findViewById(2131362085));
	}
}
