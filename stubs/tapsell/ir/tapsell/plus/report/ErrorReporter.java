/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.report;

import android.app.Activity;

import ir.tapsell.plus.Logger;

public class ErrorReporter {
    public static void report(Activity activity, String message, String type) {
        Logger.logError("ErrorReporter", type + ": " + message);
    }
}
