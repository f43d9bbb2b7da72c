/*
 * Preference listener for the end time list. It shows the chosen value followed by a string
 * resource as the summary and saves the value under "endtime" in the private preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.weishequ.client2042837.LocalSettingsActivity;

public final class LocalSettingsEndTimeListener
  implements Preference.OnPreferenceChangeListener
{
	private LocalSettingsActivity activity;
	private ListPreference preference;

  public LocalSettingsEndTimeListener(LocalSettingsActivity activity, ListPreference preference)
  {
    this.activity = activity;
    this.preference = preference;
  }
  
  public final boolean onPreferenceChange(Preference pref, Object newValue)
  {
    preference.setSummary((String)newValue + this.activity.getString(2131165205));
    SharedPreferences prefs = this.activity.getSharedPreferences("cn.weishequ.client2042837_preferences", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("endtime", (String)newValue);
    // commit() writes synchronously, so the value is stored before the listener returns true and
    // the list preference saves it as well.
    editor.commit();
    return true;
  }
}
