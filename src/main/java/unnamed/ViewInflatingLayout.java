/*
 * Inflates a layout chosen by name into this LinearLayout and sizes it to the page's content
 * width, with a height of five eighths of that width.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.component.ModulePageLayout;

public final class ViewInflatingLayout extends LinearLayout
{
	public View view;

	public ViewInflatingLayout(ModulePageLayout modulePageLayout, Context context, String layout)
	{
		super(context);
		// View.inflate with a root returns the root, so view is this layout itself; a width of 800
		// gives a height of 500.
		view = View.inflate(context, DensityUtils.getLayoutId(context, layout), this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ModulePageLayout.getContentWidth(modulePageLayout), 5 * ModulePageLayout.getContentWidth(modulePageLayout) / 8);
		view.setLayoutParams(layoutParams);
	}
}
