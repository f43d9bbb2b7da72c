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
    // "a,b,".
    final TagHolder holder = (TagHolder)cb.getTag();
    if (isChecked)
    {
      // If the list is empty, only one entry is added, and this happens even when the name does
      // not match.
      if ((ActionView.getTagSelections(this.view) == null) || (ActionView.getTagSelections(this.view).size() <= 0))
        ActionView.getTagSelections(this.view).add(new TagSelection(this.view, entry.name, new StringBuilder(String.valueOf(((String)holder.value))).append(",").toString()));
      else
        for (int i = 0; ; i++)
        {
          if (i >= ActionView.getTagSelections(this.view).size())
            break;
          // When the list already has entries, a name that is not there gets no new entry.
          if ((((TagSelection)ActionView.getTagSelections(this.view).get(i)).name.equals(entry.name)) && (((TagSelection)ActionView.getTagSelections(this.view).get(i)).values.indexOf(holder.value) < 0))
          {
            TagSelection selection = (TagSelection)ActionView.getTagSelections(this.view).get(i);
            selection.values = (selection.values + holder.value + ",");
          }
        }
    }
    else
      for (int i = 0; i < ActionView.getTagSelections(this.view).size(); i++)
        if ((((TagSelection)ActionView.getTagSelections(this.view).get(i)).name.equals(entry.name)) && (((TagSelection)ActionView.getTagSelections(this.view).get(i)).values.indexOf(holder.value) >= 0))
        {
          TagSelection selection = (TagSelection)ActionView.getTagSelections(this.view).get(i);
          // Removes the value followed by its comma; a value that is a substring of another can
          // match the wrong entry.
          selection.values = selection.values.replace(new StringBuilder(String.valueOf(holder.value)).append(",").toString(), "");
        }
  }
}
