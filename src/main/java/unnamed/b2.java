package unnamed;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

/**
 * Three values: for phone alerts j is the MainActivity and l its NotificationManager; for the
 * upload scheduler j is a Context and l its AlarmManager; for an upload, j the URL, k the batch and
 * l the API key.
 */
public final class b2 {
    public final Object j;
    public final Object k;
    public final Object l;

    public b2(Object j, Object k, Object l) {
        this.j = j;
        this.k = k;
        this.l = l;
    }

    /** The phone alerts' availability, "enabled" or "disabled". */
    public String phoneAlertAvailability() {
        NotificationManager manager = (NotificationManager) this.l;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel("phone_alerts", "Phone alerts", NotificationManager.IMPORTANCE_HIGH));
        }
        return manager.areNotificationsEnabled() ? "enabled" : "disabled";
    }

    /** The alert data that an alert's tap intent carries, or null. */
    public static Object phoneAlertData(Intent intent) {
        return intent.getSerializableExtra("pg.phone_alert.data");
    }

    /**
     * Schedules the upload of the context's events 30 s × attempt from now; unless force, a context
     * that already has a pending alarm keeps it.
     */
    public void scheduleUpload(TransportContext context, int attempt, boolean force) {
        Context app = (Context) this.j;
        Intent intent = new Intent(app.getPackageName() + ".UPLOAD")
                .setPackage(app.getPackageName())
                .putExtra("backend_name", context.backendName)
                .putExtra("attempt", attempt);
        int requestCode = context.backendName.hashCode();
        if (!force && PendingIntent.getBroadcast(app, requestCode, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null) {
            return;
        }
        PendingIntent upload = PendingIntent.getBroadcast(app, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) this.l).set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 30000L * attempt, upload);
    }
}
