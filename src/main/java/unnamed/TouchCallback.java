/*
 * Single-method callback receiving each MotionEvent passed to it.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchCallback {
    void onTouchEvent(MotionEvent event);
}
