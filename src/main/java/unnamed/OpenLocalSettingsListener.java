/*
 * Click handler for an options row that opens LocalSettingsActivity from the adapter's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.LocalSettingsActivity;

final class OpenLocalSettingsListener
  implements View.OnClickListener
{
  private OptionListAdapter adapter;
  
  OpenLocalSettingsListener(OptionListAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  public final void onClick(View v)
  {
    Intent intent = new Intent(this.adapter.activity, LocalSettingsActivity.class);
    this.adapter.activity.startActivity(intent);
  }
}
