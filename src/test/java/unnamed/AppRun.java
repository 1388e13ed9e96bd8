package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.heavencoliving.app.MainActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (not a test): launches MainActivity, plays Dart for one call named by -Dchannel,
 * -Dmethod and -Dargs (a JSON object), and prints the reply, the activity the app started and the
 * alerts posted.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String args = System.getProperty("args");
        Dart dart = Dart.call(System.getProperty("channel"), System.getProperty("method"),
                args == null ? null : map(new JSONObject(args)));
        System.out.println(dart.reply);
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            Intent chosen = started.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("started " + show(started) + (chosen == null ? "" : " choosing " + show(chosen)));
        }
        for (StatusBarNotification alert : activity.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Notification posted = alert.getNotification();
            System.out.println("alert " + alert.getTag() + ": " + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    private static String show(Intent intent) {
        return intent.getAction() + " " + intent.getType() + " " + intent.getData()
                + (intent.getComponent() == null ? "" : " " + intent.getComponent().getPackageName());
    }

    /** The arguments as Dart sends them: objects as maps, a bytes string as its UTF-8 bytes. */
    private static Map<String, Object> map(JSONObject json) throws Exception {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext();) {
            String key = keys.next();
            Object value = json.get(key);
            map.put(key, value instanceof JSONObject ? map((JSONObject) value)
                    : key.equals("bytes") ? value.toString().getBytes(UTF_8) : value);
        }
        return map;
    }
}
