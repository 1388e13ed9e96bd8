package unnamed;

import android.app.Activity;

/** The SMS code session: the sms channel (a), the activity (b), the current attempt (d) and its receiver (e). */
public final class t1 {
    public final Object a;
    public final Object b;
    public String d;
    public u50 e;

    public t1(MethodChannel a, Activity b) {
        this.a = a;
        this.b = b;
    }

    /** Ends the session: unregisters its receiver, if registered, and forgets the attempt. */
    public void c() {
        if (this.e != null) {
            try {
                ((Activity) this.b).unregisterReceiver(this.e);
            } catch (IllegalArgumentException notRegistered) {
                // Its registration failed.
            }
        }
        this.d = null;
        this.e = null;
    }
}
