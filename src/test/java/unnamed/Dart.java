package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** Plays Dart for the tests and the start: calls a channel and waits for the reply. */
final class Dart implements bu {
    String reply;
    Object value;

    static Dart call(String channel, String method, Object arguments) throws InterruptedException {
        Dart dart = new Dart();
        MethodChannel.channels.get(channel).handler.onMethodCall(new bg(method, arguments), dart);
        while (dart.reply == null) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dart;
    }

    @Override
    public void a() {
        this.reply = "notImplemented";
    }

    @Override
    public void b(String code, String message, Object details) {
        this.value = details;
        this.reply = "error " + code + " " + message;
    }

    @Override
    public void c(Object result) {
        this.value = result;
        this.reply = "success " + result;
    }
}
