/*
 * Registers four named method channels when the activity is created. Each is wired to a
 * ChannelCallHandler whose integer first argument picks the target it serves: "files" gets a bg
 * holding the activity and a single-thread executor, "upi" gets the activity itself,
 * "phone_alerts" gets a b2 holding the activity and its NotificationManager, and "sms" gets an
 * SmsSession. upiApps builds the list of payment apps from the package manager.
 */
package com.heavencoliving.app;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import unnamed.ChannelCallHandler;
import unnamed.MethodChannel;
import unnamed.b2;
import unnamed.bg;
import unnamed.SmsSession;

/** The app's activity: registers the channels that its Dart screens call. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new MethodChannel("files").handler = new ChannelCallHandler(1, new bg(this, Executors.newSingleThreadExecutor()));
        new MethodChannel("upi").handler = new ChannelCallHandler(8, this);
        new MethodChannel("phone_alerts").handler =
                new ChannelCallHandler(9, new b2(this, null, getSystemService(NotificationManager.class)));
        // The channel is kept in a local because the SmsSession needs it as well: its receiver
        // later calls Dart back on this same channel once a message arrives.
        MethodChannel smsChannel = new MethodChannel("sms");
        smsChannel.handler = new ChannelCallHandler(10, new SmsSession(smsChannel, this));
    }

    /** The UPI apps: one map per app handling upi://pay, with its "package" and "name". */
    public List<Map<String, Object>> upiApps() {
        PackageManager manager = getPackageManager();
        List<Map<String, Object>> apps = new ArrayList<>();
        // One map is made per matching activity, not per package, and with no matching app the
        // list is empty, which the "upi" channel reports to Dart as [].
        for (ResolveInfo info : manager.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0)) {
            Map<String, Object> app = new HashMap<>();
            app.put("package", info.activityInfo.packageName);
            app.put("name", info.loadLabel(manager).toString());
            apps.add(app);
        }
        return apps;
    }
}
