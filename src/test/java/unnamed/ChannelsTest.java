/*
 * Drives each channel that MainActivity registers through Dart.call, as the Dart side would. It
 * checks the replies and the side effects: saved downloads readable through the content resolver,
 * chooser intents started for share, open and pay, notifications posted, replaced and cleared, and
 * SMS retriever broadcasts reaching Dart once. launch builds a fresh activity before every test,
 * so the channels are registered anew each time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import com.heavencoliving.app.MainActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/** The four channels that MainActivity registers, called as Dart calls them. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private MainActivity activity;
    private NotificationManager notifications;

    @Before
    public void launch() {
        this.activity = Robolectric.setupActivity(MainActivity.class);
        this.notifications = this.activity.getSystemService(NotificationManager.class);
    }

    /**
     * Folds a flat key, value list into a map. An odd count throws ArrayIndexOutOfBoundsException
     * on the last key. args() with no pairs gives an empty map, which is not the same as passing
     * null.
     */
    static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    /**
     * Pops the next started activity, or null if none, so successive calls see successive starts.
     */
    private Intent started() {
        return shadowOf(this.activity).getNextStartedActivity();
    }

    /**
     * Registers a fake activity that handles VIEW for the upi scheme, so listApps finds it. It is
     * also a launcher entry, so openApp has something to start in that package.
     */
    private void installUpiApp() {
        ComponentName pay = new ComponentName("com.example.upi", "com.example.upi.Pay");
        ShadowPackageManager packages = shadowOf(this.activity.getPackageManager());
        packages.addActivityIfNotPresent(pay);
        IntentFilter upi = new IntentFilter(Intent.ACTION_VIEW);
        upi.addDataScheme("upi");
        packages.addIntentFilterForActivity(pay, upi);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(pay, launcher);
    }

    @Test
    public void saveWritesTheDownload() throws Exception {
        String uri = (String) Dart.call("files", "save",
                args("filename", "rent.csv", "mime", "text/csv", "bytes", "room,rent".getBytes())).value;
        assertTrue(uri, uri.startsWith("content://media/"));
        try (InputStream in = this.activity.getContentResolver().openInputStream(Uri.parse(uri))) {
            assertEquals("room,rent", new String(in.readAllBytes()));
        }
        assertEquals("error INVALID_FILE Invalid download",
                Dart.call("files", "save", args("mime", "text/csv; charset=utf-8", "bytes", new byte[1])).reply);
    }

    @Test
    public void openAndShareStartChoosers() throws Exception {
        Uri uri = Uri.parse((String) Dart.call("files", "save", args("bytes", new byte[1])).value);
        // share answers null and starts a chooser whose EXTRA_INTENT is the SEND intent, carrying
        // the URI as its stream.
        assertEquals("success null", Dart.call("files", "share", args("uri", uri.toString())).reply);
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        Dart.call("files", "open", args("uri", uri.toString()));
        Intent view = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(uri, view.getData());
        // The flags must be exactly the read grant, with no other flag set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
        // A file: URI is refused with OPEN_FAILED rather than opened.
        assertEquals("error OPEN_FAILED Open this file from Downloads",
                Dart.call("files", "open", args("uri", "file:///sdcard/rent.csv")).reply);
        assertEquals("notImplemented", Dart.call("files", "delete", null).reply);
    }

    @Test
    public void upiListsAppsAndPays() throws Exception {
        String pay = "upi://pay?pa=owner@bank&am=4500.50&cu=INR";
        // With no app installed, listing gives an empty list and pay answers false rather than an
        // error.
        assertEquals("success []", Dart.call("upi", "listApps", null).reply);
        assertEquals("success false", Dart.call("upi", "pay", args("uri", pay)).reply);
        installUpiApp();
        List<?> apps = (List<?>) Dart.call("upi", "listApps", null).value;
        assertEquals("com.example.upi", ((Map<?, ?>) apps.get(0)).get("package"));
        assertEquals("success true", Dart.call("upi", "pay", args("uri", pay)).reply);
        Intent chooser = started();
        assertEquals("Pay rent with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        assertEquals(Uri.parse(pay), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
        // The cases are a blank payee, an amount with a grouping comma and a zero amount. Each
        // must fail with INVALID_PAYMENT, and the assertion message names the URI that broke.
        for (String wrong : new String[] {"upi://pay?pa=%20&am=1&cu=INR", "upi://pay?pa=o@b&am=1,000&cu=INR",
                "upi://pay?pa=o@b&am=0&cu=INR"}) {
            assertEquals(wrong, "error INVALID_PAYMENT Check the UPI ID and amount",
                    Dart.call("upi", "pay", args("uri", wrong)).reply);
        }
    }

    @Test
    public void openAppLaunchesOnlyListedApps() throws Exception {
        installUpiApp();
        assertEquals("success true", Dart.call("upi", "openApp", args("package", "com.example.upi")).reply);
        assertEquals("com.example.upi.Pay", started().getComponent().getClassName());
        // Only a listed package is launched: an unlisted one and missing arguments both answer
        // false.
        assertEquals("success false", Dart.call("upi", "openApp", args("package", "com.example.other")).reply);
        assertEquals("success false", Dart.call("upi", "openApp", null).reply);
    }

    @Test
    public void alertsShowReplaceTapAndClear() throws Exception {
        Map<String, Object> data = args("notification_id", "rent-5", "room", "12");
        assertEquals("success enabled", Dart.call("phone_alerts", "show",
                args("title", "Rent due", "body", "Pay by the 5th", "data", data)).reply);
        // The same notification_id replaces the first alert (tag rent-5, id 0), and the empty show
        // posts a default alert under tag phone-alert-test, hence two active alerts.
        Dart.call("phone_alerts", "show", args("title", "Rent due today", "body", "Pay by the 5th", "data", data));
        Dart.call("phone_alerts", "show", args());
        assertEquals(2, this.notifications.getActiveNotifications().length);
        Notification rent = shadowOf(this.notifications).getNotification("rent-5", 0);
        assertEquals("Rent due today", rent.extras.getString(Notification.EXTRA_TITLE));
        Notification test = shadowOf(this.notifications).getNotification("phone-alert-test", 0);
        assertEquals("New PG update", test.extras.getString(Notification.EXTRA_TITLE));

        // Relaunching with the tapped alert's saved content intent lets initialTap answer that
        // alert's data map.
        Robolectric.buildActivity(MainActivity.class, shadowOf(rent.contentIntent).getSavedIntent()).setup();
        assertEquals(data, Dart.call("phone_alerts", "initialTap", null).value);
        assertEquals("success null", Dart.call("phone_alerts", "clear", null).reply);
        assertEquals(0, this.notifications.getActiveNotifications().length);
    }

    @Test
    public void alertsWhenDisabledPostNothing() throws Exception {
        // With notifications disabled, both availability and show answer "disabled", and nothing
        // is posted.
        shadowOf(this.notifications).setNotificationsEnabled(false);
        assertEquals("success disabled", Dart.call("phone_alerts", "availability", null).reply);
        assertEquals("success disabled", Dart.call("phone_alerts", "show", args("title", "Rent due")).reply);
        assertEquals(0, this.notifications.getActiveNotifications().length);
    }

    @Test
    public void smsCodeReachesDartOnce() throws Exception {
        // Play services holds the permission that the receiver asks of its sender.
        shadowOf(this.activity.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        List<bg> received = new ArrayList<>();
        // The assertions below read each captured call's method name from j and its arguments from
        // k.
        MethodChannel.channels.get("sms").dart = (call, result) -> received.add(call);
        // A blank attempt is refused with false. Starting a1 then makes a0 no longer current.
        assertEquals("success false", Dart.call("sms", "start", args("attempt", " ")).reply);
        assertEquals("success true", Dart.call("sms", "start", args("attempt", "a0")).reply);
        assertEquals("success true", Dart.call("sms", "start", args("attempt", "a1")).reply);
        Intent sms = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Code 123456");
        // The first broadcast ends the session, so the second finds no current attempt. The a0
        // receiver, if still registered, ignores both because its attempt is not current.
        this.activity.sendBroadcast(sms);
        this.activity.sendBroadcast(sms);
        // Broadcasts are delivered on the main looper, so nothing reaches Dart until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("smsReceived", received.get(0).j);
        assertEquals(args("attempt", "a1", "message", "Code 123456"), received.get(0).k);
        Dart.call("sms", "start", args("attempt", "a2"));
        // stop ends the a2 session, so the next broadcast is ignored and the count stays 1.
        assertEquals("success null", Dart.call("sms", "stop", null).reply);
        this.activity.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
