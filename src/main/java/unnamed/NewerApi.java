package unnamed;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** The app's calls that need a newer API level. */
public final class NewerApi {
    /** API 26: a builder on the phone alerts' channel. */
    public static Notification.Builder phoneAlertBuilder(Context context) {
        return new Notification.Builder(context, "phone_alerts");
    }

    /** API 33: registers an exported receiver that only Play services' SMS retriever may send to. */
    public static void registerSmsReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null,
                Context.RECEIVER_EXPORTED);
    }
}
