/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus;

public class CommonUtils {
    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
