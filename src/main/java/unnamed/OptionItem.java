/*
 * Holds the display label of one option row and the id that OptionListAdapter uses to choose that
 * row's click handler.
 */
package unnamed;

import cn.weishequ.client2042837.OptionListActivity;

public final class OptionItem
{
  String label = "";
  int itemId = 0;

  public OptionItem(OptionListActivity activity, String label, int itemId)
  {
    this.label = label;
    this.itemId = itemId;
  }
}
