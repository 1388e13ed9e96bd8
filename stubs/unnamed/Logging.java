package unnamed;

import android.util.Log;

/** Stand-in for the event transport's log calls. */
public final class Logging {
    /** The log tag of name, cut to 23 characters. */
    public static String getTag(String name) {
        String tag = "TransportRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void e(String name, String message, Throwable error) {
        Log.e(getTag(name), message, error);
    }

    public static void d(String name, String format, Object arg) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, arg));
    }
}
