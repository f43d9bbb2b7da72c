/*
 * Inflates a fixed layout resource into this LinearLayout and keeps the MyListView it contains in
 * the public list field for callers.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.component.ModulePageLayout;
import cn.weishequ.client2042837.component.MyListView;

public final class ListPageLayoutAlt extends LinearLayout
{
	public MyListView list;

	public ListPageLayoutAlt(ModulePageLayout modulePageLayout, Context context)
	{
		super(context);
		inflate(context, 2130903110, this);
		list = ((MyListView)findViewById(2131362087));
	}
}
