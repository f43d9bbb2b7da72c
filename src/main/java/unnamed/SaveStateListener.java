/*
 * Single-method callback receiving a Bundle, the Android container for saved instance state.
 */
package unnamed;

import android.os.Bundle;

public interface SaveStateListener {
    void onSaveState(Bundle state);
}
