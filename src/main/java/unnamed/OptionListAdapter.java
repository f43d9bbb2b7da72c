/*
 * List adapter for the options screen. It turns each OptionItem into a recycled row that shows its
 * label and a menu icon found by name, and it picks the row's click handler from the item's
 * itemId. Icons are looked up as "icon_menu" plus a number through DensityUtils.getDrawableId.
 * When the activity's shiftIcons flag is set, that number changes as shown below. Each bound row
 * also gets an OptionTouchListener for its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.OptionListActivity;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter
{
  ArrayList items = new ArrayList();
  private LayoutInflater inflater;
  final OptionListActivity activity;

  public OptionListAdapter(OptionListActivity activity, Context context, ArrayList items)
  {
	super();
    this.activity = activity;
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
    // The id reported for a row is the item's itemId, not its position.
    return ((OptionItem)this.items.get(index)).itemId;
  }

  public final View getView(int index, View view, ViewGroup group)
  {
    OptionItem item = (OptionItem)this.items.get(index);
    // For a null item the given view is returned unchanged, and it may be null.
    if (item != null)
    {
      OptionViewHolder holder = null;
      // Any non-null tag is cast to OptionViewHolder, so only rows made by this adapter should
      // come back as the recycled view.
      if ((view == null) || (view.getTag() == null))
      {
        holder = new OptionViewHolder(this);
        view = this.inflater.inflate(2130903138, null);
        holder.title = ((TextView)view.findViewById(2131361877));
        holder.icon = ((ImageView)view.findViewById(2131361868));
        view.setTag(holder);
      }
      else
      {
        holder = (OptionViewHolder)view.getTag();
      }
      holder.title.setText(item.label);
      // When shifted, every row after the first takes the next icon number
      if (this.activity.shiftIcons)
      {
        // Example: with shifting, index 0 uses icon_menu0 and index 2 uses icon_menu3, so
        // icon_menu1 is never used. Rows past index 5 get no new icon and keep a recycled one.
        switch (index)
        {
        case 0:
          holder.icon.setImageResource(DensityUtils.getDrawableId(this.activity, "icon_menu" + index));
          break;
        case 1:
          holder.icon.setImageResource(DensityUtils.getDrawableId(this.activity, "icon_menu" + (index + 1)));
          break;
        case 2:
          holder.icon.setImageResource(DensityUtils.getDrawableId(this.activity, "icon_menu" + (index + 1)));
          break;
        case 3:
          holder.icon.setImageResource(DensityUtils.getDrawableId(this.activity, "icon_menu" + (index + 1)));
          break;
        case 4:
          holder.icon.setImageResource(DensityUtils.getDrawableId(this.activity, "icon_menu" + (index + 1)));
          break;
        case 5:
          holder.icon.setImageResource(DensityUtils.getDrawableId(this.activity, "icon_menu" + (index + 1)));
          break;
        }

      }
      else
      {
    	  // Without shifting, the icon number equals the row position, so index 3 uses icon_menu3.
    	  holder.icon.setImageResource(DensityUtils.getDrawableId(this.activity, "icon_menu" + index));
      }

      // Ids 1 to 7 each get their own click handler. Any other id sets none, so a recycled row
      // keeps its earlier handler.
      switch (item.itemId)
      {
      case 1:
        view.setOnClickListener(new OptionMenuClickListener(this));
        break;
      case 7:
        view.setOnClickListener(new LogoutPromptClickListener(this));
        break;
      case 2:
        view.setOnClickListener(new OpenLocalSettingsListener(this));
        break;
      case 5:
        view.setOnClickListener(new AccountManageClickListener(this));
        break;
      case 4:
        view.setOnClickListener(new OptionShareClickListener(this));
        break;
      case 6:
        view.setOnClickListener(new ExitAppClickListener(this));
        break;
      case 3:
          view.setOnClickListener(new UpdateCheckClickListener(this));
      }

      view.setOnTouchListener(new OptionTouchListener(this, index));
    
      // The list background is set again on every bind, always to the same drawable resource.
      this.activity.listView.setBackgroundResource(2130837806);
    }
    return view;
  }
}
