/*
 * Keeps the ActionView's list of TagSelection entries in step with checkboxes. Each entry holds
 * one tag name and its checked values as one comma-joined string. Checking a box adds its value to
 * the first entry with that name, creating the entry if none exists. Unchecking removes the value
 * from every entry of that name that holds it.
 */
package unnamed;

import android.widget.CompoundButton;

import cn.weishequ.client2042837.view.ActionView;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
  private TagData entry;
  private ActionView view;
  
  public CheckedChangeListener(ActionView actionView, TagData tagData)
  {
    view = actionView;
    entry = tagData;
  }

  @Override
  public final void onCheckedChanged(CompoundButton cb, boolean isChecked)
  {
    // Each selected value is stored with a trailing comma, e.g. selecting "a" then "b" gives
    // "a,b,"; values are matched whole, between commas.
    final TagHolder holder = (TagHolder)cb.getTag();
    if (isChecked)
    {
      // The first value of a name starts its entry.
      if ((ActionView.getTagSelections(this.view) == null) || (ActionView.getTagSelections(this.view).size() <= 0))
        ActionView.getTagSelections(this.view).add(new TagSelection(this.view, entry.name, new StringBuilder(String.valueOf(holder.value)).append(",").toString()));
      else
        for (int i = 0; ; i++)
        {
          // Reaching the end without a matching name means no entry exists yet, so a new one is
          // appended.
          if (i >= ActionView.getTagSelections(this.view).size())
          {
            ActionView.getTagSelections(this.view).add(new TagSelection(this.view, entry.name, new StringBuilder(String.valueOf(holder.value)).append(",").toString()));
            break;
          }
          if (ActionView.getTagSelections(this.view).get(i).name.equals(entry.name))
          {
            TagSelection selection = ActionView.getTagSelections(this.view).get(i);
            // The leading comma lets the first value match whole. With values "ab,", checking "a"
            // searches ",ab," for ",a,", finds nothing and gives "ab,a,". Checking "ab" again
            // finds a match and changes nothing.
            if (("," + selection.values).indexOf("," + holder.value + ",") < 0)
              selection.values = (selection.values + holder.value + ",");
            break;
          }
        }
    }
    else
      for (int i = 0; i < ActionView.getTagSelections(this.view).size(); i++)
        if ((ActionView.getTagSelections(this.view).get(i).name.equals(entry.name)) && (("," + ActionView.getTagSelections(this.view).get(i).values).indexOf("," + holder.value + ",") >= 0))
        {
          TagSelection selection = ActionView.getTagSelections(this.view).get(i);
          // Removes the whole value and its comma.
          selection.values = ("," + selection.values).replace(new StringBuilder(",").append(holder.value).append(",").toString(), ",").substring(1);
        }
  }
}
