package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Play services' SMS retriever client, a host program this build does not
 * have: listening always starts, and whoever plays Play services sends the SMS_RETRIEVED broadcast.
 */
public final class bf0 {
    public static Object m;
    public static Object l;

    public bf0(Context context, Activity activity, bg api, Object options, Object settings) {
    }

    /** Starts listening for an SMS: a task that has succeeded with null. */
    public CompletableTask b(int method, g4 call) {
        CompletableTask task = new CompletableTask();
        task.setResult(null);
        return task;
    }
}
