/*
 * Keeps the vibrate checkbox's summary and stored value matched to the user's choice. On each
 * change it picks one of two summary strings by the new Boolean value, commits that value as
 * "vibrate" in the named preferences file, and returns true so the checkbox accepts the change.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.weishequ.client2042837.LocalSettingsActivity;

public final class VibrateToggleListener implements Preference.OnPreferenceChangeListener
{
    private LocalSettingsActivity activity;
    private CheckBoxPreference preference;

    public VibrateToggleListener(LocalSettingsActivity settingsActivity, CheckBoxPreference checkBoxPreference)
    {
        this.activity = settingsActivity;
        this.preference = checkBoxPreference;
    }

    public final boolean onPreferenceChange(Preference pref, Object newValue)
    {
        this.preference.setSummary(((Boolean)newValue).booleanValue() ? this.activity.getString(2131165338) : this.activity.getString(2131165339));
        SharedPreferences prefs = this.activity.getSharedPreferences("cn.weishequ.client2042837_preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("vibrate", ((Boolean)newValue).booleanValue()).commit();
        return true;
    }
}
