package unnamed;

import android.app.Activity;

/** The SMS code session: the sms channel, the activity, the current attempt and its receiver. */
public final class SmsSession {
    public final Object channel;
    public final Object activity;
    public String attempt;
    public SmsReceiver receiver;

    public SmsSession(MethodChannel channel, Activity activity) {
        this.channel = channel;
        this.activity = activity;
    }

    /** Ends the session: unregisters its receiver, if registered, and forgets the attempt. */
    public void end() {
        if (this.receiver != null) {
            try {
                ((Activity) this.activity).unregisterReceiver(this.receiver);
            } catch (IllegalArgumentException notRegistered) {
                // Its registration failed.
            }
        }
        this.attempt = null;
        this.receiver = null;
    }
}
