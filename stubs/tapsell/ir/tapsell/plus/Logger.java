/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus;

import android.util.Log;

public class Logger {
    /** important marks a message that is logged at info level. */
    public static void log(boolean important, String tag, String message) {
        if (important) Log.i(tag, message);
        else Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
