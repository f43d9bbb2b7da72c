/*
 * Inflates a fixed layout resource into this LinearLayout and exposes the FrameImageView it
 * contains through a public field for callers to fill.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.component.FrameImageView;
import cn.weishequ.client2042837.component.ModulePageLayout;

public final class FrameImageLayout extends LinearLayout
{
	public FrameImageView frameImage;

	public FrameImageLayout(ModulePageLayout modulePageLayout, Context context)
	{
		super(context);
		inflate(context, 2130903109, this);
		frameImage = ((FrameImageView)findViewById(2131362086));
	}
}
