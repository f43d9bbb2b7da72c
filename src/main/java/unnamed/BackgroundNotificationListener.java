/*
 * Reacts to the background-notification checkbox being toggled. It starts or stops the background
 * service named by a string resource, updates the checkbox summary and saves the choice under
 * "bgnotification" in the app's private preferences file. A value of "http" selects
 * CheckNewService and "socket" selects TuisongService. Any other value touches no service, but the
 * summary and the saved preference still change.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.weishequ.client2042837.CheckNewService;
import cn.weishequ.client2042837.LocalSettingsActivity;
import cn.zhui.push.TuisongService;

public final class BackgroundNotificationListener
  implements Preference.OnPreferenceChangeListener
{
  private LocalSettingsActivity activity;
  private CheckBoxPreference preference;

  public BackgroundNotificationListener(LocalSettingsActivity activity, CheckBoxPreference preference)
  {
    this.activity = activity;
    this.preference = preference;
  }
  
  public final boolean onPreferenceChange(Preference pref, Object newValue)
  {
    SharedPreferences prefs = this.activity.getSharedPreferences("cn.weishequ.client2042837_preferences", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    // newValue is cast to Boolean, so this listener fits only a two-state preference such as the
    // checkbox given at construction.
    if (((Boolean)newValue).booleanValue())
    {
      // The two checks are separate ifs, not else-if, but a string can equal at most one of the
      // two literals, so at most one service is started or stopped.
      String restype = this.activity.getString(2131165693);
      if (restype.equals("http"))
      {
        Intent checkNewIntent = new Intent(this.activity, CheckNewService.class);
        this.activity.startService(checkNewIntent);
      }
      if (restype.equals("socket"))
      {
        Intent pushIntent = new Intent(this.activity, TuisongService.class);
        this.activity.startService(pushIntent);
      }
      this.preference.setSummary(this.activity.getString(2131165338));
      editor.putBoolean("bgnotification", true);
      editor.commit();
    }
    else 
    {
      String restype = this.activity.getString(2131165693);
      if (restype.equals("http"))
      {
        Intent checkNewIntent = new Intent(this.activity, CheckNewService.class);
        this.activity.stopService(checkNewIntent);
      }
      if (restype.equals("socket"))
      {
        Intent pushIntent = new Intent(this.activity, TuisongService.class);
        this.activity.stopService(pushIntent);
      }
      this.preference.setSummary(this.activity.getString(2131165339));
      editor.putBoolean("bgnotification", false);
      editor.commit();
    }
    // Returning true lets the preference keep the new checked state as well.
    return true;
  }
}
