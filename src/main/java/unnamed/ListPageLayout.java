/*
 * Inflates a fixed layout resource into this LinearLayout and exposes the MyListView found there
 * through the public list field.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.component.ModulePageLayout;
import cn.weishequ.client2042837.component.MyListView;

public final class ListPageLayout extends LinearLayout
{
	public MyListView list;

	public ListPageLayout(ModulePageLayout modulePageLayout, Context context)
	{
		super(context);
		inflate(context, 2130903110, this);
		list = ((MyListView)findViewById(2131362087));
	}
}
