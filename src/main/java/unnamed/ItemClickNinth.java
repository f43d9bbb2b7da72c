/*
 * Starts an activity from the shared Intent and passes the id of the ninth SourceItem in the list,
 * at index 8, as SourceID.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.LayoutImageView;

import java.util.List;

public final class ItemClickNinth
	implements View.OnClickListener
{
	private List sources;
	private Intent intent;
	private BaseActivity activity;

	public ItemClickNinth(LayoutImageView layoutImageView, Intent intent, List list, BaseActivity baseActivity)
	{
		this.intent = intent;
		this.sources = list;
		this.activity = baseActivity;
	}

	@Override
	public final void onClick(View view)
	{
		// Overwrites SourceID on the same Intent on every click; List.get throws if the list holds
		// fewer than nine items.
		this.intent.putExtra("SourceID", ((SourceItem)this.sources.get(8)).id);
		this.activity.startActivity(this.intent);
	}
}
