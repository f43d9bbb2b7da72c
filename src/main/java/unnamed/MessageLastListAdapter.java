/*
 * Binds a list of ListItem entries to the rows of the last-message list view. getItemView inflates
 * a row and caches its views in a MessageItemViewHolder tag, or reuses the tag of a recycled row.
 * It then fills the name, unread badge, content, formatted time and avatar, and sets a click
 * listener for the item. Items whose id is 0 are not bound, and the view passed in is returned
 * unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopMessageLastListView;

import java.text.ParseException;
import java.util.List;

// 将ListItem数据转为MessageItemViewHolder待显示项
public final class MessageLastListAdapter extends BaseListAdapter
{
	private LayoutInflater inflater;
    private List list;
	private WeShopMessageLastListView view;
	BaseActivity activity;
	
    public MessageLastListAdapter(WeShopMessageLastListView messagelastlistview, BaseActivity baseactivity, AdapterConfig listadapterconfig, List list1)
    {
        super(baseactivity, listadapterconfig, list1);
        view = messagelastlistview;
        activity = baseactivity;
        inflater = LayoutInflater.from(activity);
        list = list1;
    }

    public final int getCount()
    {
        return list.size();
    }

    public final Object getItem(int i)
    {
        return list.get(i);
    }

    public final long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public final View getItemView(int i, View convertView, ViewGroup parent)
    {
        MessageItemViewHolder itemviewholder;
        ListItem listitem = (ListItem)list.get(i);
        
        
        if (((ListItem)list.get(i)).id != 0L)
        {
        	// 根据item获取缓存的view
            if (convertView == null || convertView.getTag() == null)
            {
                convertView = inflater.inflate(2130903181, null);
                itemviewholder = new MessageItemViewHolder(view);
                itemviewholder.avatar = (ImageView)convertView.findViewById(2131361890);
                itemviewholder.nameText = (TextView)convertView.findViewById(2131362387);
                itemviewholder.unreadBadge = (TextView)convertView.findViewById(2131362388);
                itemviewholder.timeText = (TextView)convertView.findViewById(2131362390);
                itemviewholder.summaryText = (TextView)convertView.findViewById(2131362389);
                convertView.setTag(itemviewholder);
            } else
            {
                itemviewholder = (MessageItemViewHolder)convertView.getTag();
            }
            
            itemviewholder.nameText.setText(listitem.name);
            // An unread count of 0 hides the badge with INVISIBLE, which keeps its space. Counts
            // from 1 to 99 show the number (7 shows "7"), and anything above 99 shows "99+".
            if (listitem.unreadCount == 0)
            {
                itemviewholder.unreadBadge.setVisibility(View.INVISIBLE);
            } else
            {
                itemviewholder.unreadBadge.setVisibility(View.VISIBLE);
                if (listitem.unreadCount > 99)
                    itemviewholder.unreadBadge.setText("99+");
                else
                    itemviewholder.unreadBadge.setText((new StringBuilder()).append("").append(listitem.unreadCount).toString());
            }
            itemviewholder.timeText.setText(listitem.content);
            try
            {
                // The time is parsed with the view's parse format and rewritten with its display
                // format. A null or empty time, or a parse failure that is only logged, leaves the
                // text the row showed before.
                if (listitem.time != null && !listitem.time.equals(""))
                {
                    itemviewholder.summaryText.setText(WeShopMessageLastListView.getDisplayDateFormat(view).format(WeShopMessageLastListView.getParseDateFormat(view).parse(listitem.time)));
                }
            }
            catch (ParseException parseexception)
            {
                parseexception.printStackTrace();
            }
            activity.imageLoader.displayImage(activity, ApiClient.getImageUrl(activity, listitem.avatarUrl, 0, 0), itemviewholder.avatar, 0, 0, null, 0);
            // A new listener on each bind ties the click to this item rather than to the one a
            // recycled row showed before.
            convertView.setOnClickListener(new MessageItemClickListener(this, listitem));
        }
        return convertView;
    }
}
