package cn.weishequ.client2042837;

import android.preference.PreferenceActivity;

public class LocalSettingsActivity extends PreferenceActivity {
    public String[] intervalValues;
    public String[] intervalLabels;
}
