package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/** Receives the SMS retriever's broadcast for one attempt, ends the session and hands the message to Dart. */
public final class SmsReceiver extends BroadcastReceiver {
    public final SmsSession session;
    public final String attempt;

    public SmsReceiver(SmsSession session, String attempt) {
        this.session = session;
        this.attempt = attempt;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.attempt.equals(this.session.attempt)) return;
        // Null when the retriever timed out.
        String message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        this.session.end();
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("attempt", this.attempt);
        arguments.put("message", message);
        ((MethodChannel) this.session.channel).invokeMethod("smsReceived", arguments);
    }
}
