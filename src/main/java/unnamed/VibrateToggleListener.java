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

    public VibrateToggleListener(LocalSettingsActivity paramSettingsActivity, CheckBoxPreference paramCheckBoxPreference)
    {
        this.activity = paramSettingsActivity;
        this.preference = paramCheckBoxPreference;
    }

    public final boolean onPreferenceChange(Preference paramPreference, Object paramObject)
    {
        this.preference.setSummary(((Boolean)paramObject).booleanValue() ? this.activity.getString(2131165338) : this.activity.getString(2131165339));
        SharedPreferences localSharedPreferences = this.activity.getSharedPreferences("cn.weishequ.client2042837_preferences", Context.MODE_PRIVATE);
        localSharedPreferences.edit().putBoolean("vibrate", ((Boolean)paramObject).booleanValue()).commit();
        return true;
    }
}
