/*
 * Preference listener for the check interval list. It shows the label that matches the chosen
 * value and saves the value under "interval". When the mode string resource is "http", it also
 * stops CheckNewService and starts it again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.weishequ.client2042837.CheckNewService;
import cn.weishequ.client2042837.LocalSettingsActivity;

public final class LocalSettingsIntervalListener
  implements Preference.OnPreferenceChangeListener
{
  private LocalSettingsActivity activity;
  private ListPreference preference;

  public LocalSettingsIntervalListener(LocalSettingsActivity activity, ListPreference preference)
  {
    this.activity = activity;
    this.preference = preference;
  }
  
  public final boolean onPreferenceChange(Preference p, Object v)
  {
    int i;
    String restype;
    // Find the position of the chosen value to show its label
    for (i = 0; i < 3 && !activity.intervalValues[i].equals(v); i++) {}
    this.preference.setSummary(activity.intervalLabels[i]);
    SharedPreferences prefs = this.activity.getSharedPreferences("cn.weishequ.client2042837_preferences", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("interval", (String)v);
    editor.commit();
    restype = this.activity.getString(2131165693);
    if (restype.equals("http"))
    {
      // The service is stopped first, so the start request goes to a stopped service rather than
      // to one that is already running.
      Intent stopIntent = new Intent(this.activity, CheckNewService.class);
      this.activity.stopService(stopIntent);
      Intent intent = new Intent(this.activity, CheckNewService.class);
      this.activity.startService(intent);
    }
    return true;
  }
}
