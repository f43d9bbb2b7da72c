/*
 * Layout for the options screen. It inflates its content into itself, gives the activity the list
 * view with one-pixel dividers and then has the activity build its option list.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.OptionListActivity;

public final class OptionListLayout extends RelativeLayout
{
  public OptionListLayout(OptionListActivity activity, Context context)
  {
    super(context);
    inflate(context, 2130903137, this);
    activity.listView = (ListView)findViewById(2131362126);
    activity.listView.setDividerHeight(1);
    // activity.listView is set just above, before the option list is built.
    OptionListActivity.initOptionList(activity);
  }
}
