// Plain stand-in for Google Play services' com.google.android.gms.maps.UiSettings.
package com.google.android.gms.maps;

public class UiSettings {
    private boolean compassEnabled;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
