/*
 * Starts an activity from the shared Intent and passes the id of the fourth SourceItem in the
 * list, at index 3, as SourceID.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.LayoutImageView;

import java.util.List;

public final class ItemClickFourth
	implements View.OnClickListener
{
	private List sources;
	private Intent intent;
	private BaseActivity activity;

	public ItemClickFourth(LayoutImageView layoutImageView, Intent intent, List list, BaseActivity baseActivity)
	{
		this.intent = intent;
		this.sources = list;
		this.activity = baseActivity;
	}

	@Override
	public final void onClick(View view)
	{
		// Overwrites SourceID on the same Intent on every click; List.get throws if the list holds
		// fewer than four items.
		this.intent.putExtra("SourceID", ((SourceItem)this.sources.get(3)).id);
		this.activity.startActivity(this.intent);
	}
}
