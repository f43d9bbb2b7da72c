/*
 * Loads the preference screen from XML, gives five preferences an initial summary from their
 * stored values, and attaches a change listener to each that receives the activity and that
 * preference. The interval value and label arrays are read first and left public, so they are
 * already filled when any listener runs.
 */
package cn.weishequ.client2042837;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotificationListener;
import unnamed.LocalSettingsEndTimeListener;
import unnamed.LocalSettingsIntervalListener;
import unnamed.LocalSettingsStartTimeListener;
import unnamed.VibrateToggleListener;

/** Local settings, kept in the default preferences file "cn.weishequ.client2042837_preferences". */
public class LocalSettingsActivity extends PreferenceActivity {
    public String[] intervalValues;
    public String[] intervalLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.local_settings);
        intervalValues = getResources().getStringArray(R.array.interval_values);
        intervalLabels = getResources().getStringArray(R.array.interval_labels);
        // Each key must exist in local_settings with the cast type, or the lookup or the cast
        // fails here.
        CheckBoxPreference background = (CheckBoxPreference) findPreference("bgnotification");
        background.setSummary(background.isChecked() ? R.string.setting_on : R.string.setting_off);
        background.setOnPreferenceChangeListener(new BackgroundNotificationListener(this, background));
        CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
        vibrate.setSummary(vibrate.isChecked() ? R.string.setting_on : R.string.setting_off);
        vibrate.setOnPreferenceChangeListener(new VibrateToggleListener(this, vibrate));
        ListPreference start = (ListPreference) findPreference("starttime");
        // The summary is the stored hour value followed by the hour suffix string; endtime below
        // is built the same way.
        start.setSummary(start.getValue() + getString(R.string.hour_suffix));
        start.setOnPreferenceChangeListener(new LocalSettingsStartTimeListener(this, start));
        ListPreference end = (ListPreference) findPreference("endtime");
        end.setSummary(end.getValue() + getString(R.string.hour_suffix));
        end.setOnPreferenceChangeListener(new LocalSettingsEndTimeListener(this, end));
        ListPreference interval = (ListPreference) findPreference("interval");
        // getEntry shows the label that matches the stored value rather than the raw value; with
        // no match the summary is null.
        interval.setSummary(interval.getEntry());
        interval.setOnPreferenceChangeListener(new LocalSettingsIntervalListener(this, interval));
    }
}
