/*
 * Thin wrappers over android.util.Log; info always logs under one fixed tag, while debug and error
 * take the tag from the caller.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    public static void info(String message) {
        Log.i("ZhuiDebug", message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
