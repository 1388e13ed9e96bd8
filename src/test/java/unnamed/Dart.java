/*
 * Invokes a registered channel's handler directly and records the reply as a printable string plus
 * the raw value. It polls until a reply arrives, draining the main looper so replies posted to the
 * UI thread, such as DownloadSaver's, can run.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** Plays Dart for the tests and the start: calls a channel and waits for the reply. */
final class Dart implements MethodResult {
    String reply;
    Object value;

    static Dart call(String channel, String method, Object arguments) throws InterruptedException {
        Dart dart = new Dart();
        MethodChannel.channels.get(channel).handler.onMethodCall(new bg(method, arguments), dart);
        // The loop never ends if the handler never replies. Each callback sets value before reply,
        // so value is ready once reply is seen.
        while (dart.reply == null) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dart;
    }

    @Override
    public void notImplemented() {
        this.reply = "notImplemented";
    }

    @Override
    public void error(String code, String message, Object details) {
        this.value = details;
        this.reply = "error " + code + " " + message;
    }

    @Override
    public void success(Object result) {
        this.value = result;
        this.reply = "success " + result;
    }
}
