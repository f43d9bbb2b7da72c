/*
 * List adapter for the image viewer's action row. Each ActionItem becomes a recycled
 * icon-and-label view whose drawable, string and click handler depend on the item's actionType.
 * Type 100 gets a GoHomeClickListener and type 105 an ExecuteTaskClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.ImageViewerActivity;

import java.util.ArrayList;

public final class ImageViewerAdapter extends BaseAdapter
{
  Context context;
  private LayoutInflater inflater;
  private ArrayList items;
  final ImageViewerActivity activity;
  
  public ImageViewerAdapter(ImageViewerActivity activity, Context context, ArrayList items)
  {
	super();
    this.activity = activity;
    this.context = context;
    this.items = items;
    this.inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
  }
  
  public final int getCount()
  {
    return this.items.size();
  }
  
  public final Object getItem(int index)
  {
    return this.items.get(index);
  }
  
  public final long getItemId(int index)
  {
    // The row position serves as the id, so an id stays stable only while the list order does.
    return index;
  }
  
  public final View getView(int index, View view, ViewGroup parent)
  {
    ActionItem item = null;
    ImageViewHolder holder = null;
    // A recycled view is reused only when its tag is an ImageViewHolder. Otherwise a fresh row is
    // inflated and tagged.
    if ((view == null) || (view.getTag() == null) || (!(view.getTag() instanceof ImageViewHolder)))
    {
      holder = new ImageViewHolder(this);
      view = this.inflater.inflate(2130903106, null);
      holder.icon = ((ImageView)view.findViewById(2131362081));
      holder.label = ((TextView)view.findViewById(2131361826));
      view.setTag(holder);
    }
    else
    {
    	holder = (ImageViewHolder)view.getTag();
    }
    item = (ActionItem)this.items.get(index);
    // Any other actionType leaves the row as inflated, or as recycled with its previous icon,
    // label and click handler.
    switch (item.actionType)
    {
    case 100:
      holder.icon.setBackgroundDrawable(this.activity.getResources().getDrawable(2130837615));
      holder.label.setText(this.activity.getResources().getString(2131165266));
      view.setOnClickListener(new GoHomeClickListener(this));
      break;
    case 105:
      holder.icon.setBackgroundDrawable(this.activity.getResources().getDrawable(2130837623));
      holder.label.setText(this.activity.getResources().getString(2131165342));
      view.setOnClickListener(new ExecuteTaskClickListener(this));
    }
    return view;
  }
}
