/*
 * Thin wrapper over SharedPreferences. Reads fall back to the empty string or false, and each
 * write commits in its own editor.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key) {
        return this.preferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return this.preferences.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        // commit() writes to storage on the calling thread before it returns, so each put blocks
        // until the write is done.
        this.preferences.edit().putString(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).commit();
    }
}
