/*
 * Writes a byte array into the shared Downloads collection through MediaStore, on whichever thread
 * runs it. It then reports the new content URI as a string, or a SAVE_FAILED error, to the
 * MethodResult on the activity's UI thread. The host's field j must hold the Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/** Saves bytes as a download and answers its URI on the UI thread. */
public final class DownloadSaver implements Runnable {
    public final bg host;
    public final String name;
    public final String mime;
    public final byte[] bytes;
    public final MethodResult result;

    public DownloadSaver(bg host, String name, String mime, byte[] bytes, MethodResult result) {
        this.host = host;
        this.name = name;
        this.mime = mime;
        this.bytes = bytes;
        this.result = result;
    }

    @Override
    public void run() {
        // A host whose j is not an Activity throws ClassCastException here, before any reply is
        // sent.
        Activity activity = (Activity) this.host.j;
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, this.name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, this.mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
        Uri saved;
        try {
            // A null insert skips the write and leaves saved null, so the reply is SAVE_FAILED.
            // Any exception from the insert or the write also becomes null, even after a row was
            // created.
            saved = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (saved != null) {
                try (OutputStream out = resolver.openOutputStream(saved)) {
                    out.write(this.bytes);
                }
            }
        } catch (Exception e) {
            saved = null;
        }
        // The lambda needs an effectively final copy, because saved is reassigned in the catch.
        Uri uri = saved;
        // The reply is posted to the UI thread whichever thread did the disk work.
        activity.runOnUiThread(() -> {
            if (uri == null) {
                this.result.error("SAVE_FAILED", "Could not save the download", null);
            } else {
                this.result.success(uri.toString());
            }
        });
    }
}
