/*
 * Starts an activity from the shared Intent and sends the id of the list's first SourceItem, at
 * index 0, in the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.LayoutImageView;

import java.util.List;

public final class ItemClickFirstAlt
	implements View.OnClickListener
{
	private List sources;
	private Intent intent;
	private BaseActivity activity;

	public ItemClickFirstAlt(LayoutImageView layoutImageView, Intent intent, List list, BaseActivity baseActivity)
	{
		this.intent = intent;
		this.sources = list;
		this.activity = baseActivity;
	}

	@Override
	public final void onClick(View view)
	{
		// The same Intent gets its SourceID replaced on every click; an empty list makes List.get
		// throw.
		this.intent.putExtra("SourceID", ((SourceItem)this.sources.get(0)).id);
		this.activity.startActivity(this.intent);
	}
}
