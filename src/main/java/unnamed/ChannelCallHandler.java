/*
 * Implements several unrelated callbacks in one class, picking the behaviour by kind and casting
 * target to whatever that behaviour needs. Kind 12 runs a database transaction, and any other kind
 * passed to execute reschedules uploads. Task completions are forwarded to a completer or a
 * platform-channel result. Method calls handle file open, save and share, UPI payment and app
 * launch, phone-alert notifications, or an SMS retrieval session. A key-event reply is unpacked to
 * a handled flag, and sendRequest posts gzip-compressed JSON and maps the HTTP response to a
 * BackendResponse.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.heavencoliving.app.MainActivity;
import com.heavencoliving.app.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelCallHandler
        implements CriticalSection, OnCompleteListener, ValueListener, Continuation, MethodCallHandler, BinaryReply {
    // Selects which of the behaviours below this instance provides.
    public final int kind;
    /**
     * Its required type depends on kind, for example a MethodResult for kind 4 and a MainActivity
     * for kind 8; a mismatch only shows up as a ClassCastException when the matching callback
     * runs.
     */
    public final Object target;

    /**
     * The owner argument is ignored; the handler is fixed to kind 4, so a finished task is
     * reported to the given callback.
     */
    public ChannelCallHandler(rj owner, MethodResult callback) {
        this.kind = 4;
        this.target = callback;
    }

    public ChannelCallHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object execute() {
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 12: {
                v00 store = ((na0) target).i;
                SQLiteDatabase database = store.a();
                // Both statements commit together: if either throws, setTransactionSuccessful is
                // skipped and endTransaction in the finally block rolls them back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The value returned by store.j.b() at this moment is concatenated straight
                    // into the statement text.
                    String sql = "UPDATE global_log_event_state SET last_metrics_upload_ms="
                            + store.j.b();
                    database.compileStatement(sql).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                z20 owner = (z20) target;
                // Each element of the query result is passed on to scheduleUpload with the
                // arguments 1 and false; an empty result schedules nothing.
                Iterable<TransportContext> events = (Iterable<TransportContext>) ((v00) owner.j).c(new g00(1));
                Iterator<TransportContext> iterator = events.iterator();
                while (iterator.hasNext()) {
                    ((b2) owner.k).scheduleUpload(iterator.next(), 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 2: {
                yl completer = (yl) target;
                if (task.isSuccessful()) {
                    completer.f(new k00(task.getResult()));
                } else {
                    // A failed task with no exception gets a generic "Unknown error" in its place,
                    // so j00 is never built with null.
                    Exception error = task.getException();
                    if (error == null) error = new Exception("Unknown error");
                    completer.f(new k00(new j00(error)));
                }
                return;
            }
            case 4: {
                MethodResult callback = (MethodResult) target;
                if (task.isSuccessful()) {
                    callback.success(task.getResult());
                } else {
                    Throwable throwable = task.getException();
                    // The error message argument is null when the task has no exception, while
                    // details then carries fallback text instead. The code entry is "unknown" in
                    // both cases.
                    String message = throwable != null ? throwable.getMessage() : null;
                    HashMap<String, String> details = new HashMap<>();
                    details.put("code", "unknown");
                    if (throwable != null) {
                        details.put("message", throwable.getMessage());
                    } else {
                        details.put("message", "An unknown error has occurred.");
                    }
                    callback.error("firebase_messaging", message, details);
                }
                return;
            }
            case 14: {
                td0.j((Intent) target);
                return;
            }
            case 15: {
                ((nd0) target).b.setResult(null);
                return;
            }
            default: {
                ((ScheduledFuture<?>) target).cancel(false);
                return;
            }
        }
    }

    @Override
    public void deliver(Object value) {
        ((SmsRetrieverStarted) target).answer(value);
    }

    @Override
    public Object handleFidConflict(Task task) {
        nc target = (nc) this.target;
        // Throws NullPointerException right away if target is null.
        target.getClass();
        if (!task.isSuccessful()) {
            Throwable error = task.getException();
            // TextUtils.isEmpty also returns true for a null message, so contains() is never
            // called on null.
            if (error != null && !TextUtils.isEmpty(error.getMessage()) && error.getMessage().contains("FID_ALREADY_USED:")) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                ((qh) target.k).c.E().delete();
                return target.d();
            }
        }
        return task;
    }

    @Override
    public void onMethodCall(bg call, MethodResult result) {
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 1: {
                bg host = (bg) target;
                // host.j supplies the activity used for intents, and host.k supplies the executor
                // that runs saves off this thread.
                MainActivity activity = (MainActivity) host.j;
                String method = (String) call.j;
                // Dispatch on the hash codes of "open", "save" and "share".
                int hash = method.hashCode();
                // Hash matches are confirmed with equals, so a colliding name falls through to
                // result.notImplemented() like any unknown method.
                if (hash != 3417674) {
                    if (hash != 3522941) {
                        if (hash != 109400031 || !method.equals("share")) {
                            result.notImplemented();
                            return;
                        }
                    } else if (!method.equals("save")) {
                        result.notImplemented();
                        return;
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        result.success(null);
                        return;
                    } else {
                        String name = (String) call.B("filename");
                        // A missing filename defaults to download.csv and a missing mime to
                        // application/octet-stream, but missing bytes cannot be defaulted and are
                        // rejected.
                        if (name == null) name = "download.csv";
                        byte[] bytes = (byte[]) call.B("bytes");
                        String mime = (String) call.B("mime");
                        if (mime == null) mime = "application/octet-stream";
                        // Rejects names containing '/' or '\\' or longer than 160 characters, and
                        // mime types that are not type/subtype built from letters, digits, '.',
                        // '+' and '-'. Example: "report.csv" with "text/csv" passes, while
                        // "../report.csv" fails on the '/'.
                        if (bytes != null
                                && name.indexOf('/', 0) < 0
                                && name.indexOf('\\', 0) < 0
                                && name.length() <= 160
                                && Pattern.compile("[a-zA-Z0-9.+-]+/[a-zA-Z0-9.+-]+").matcher(mime).matches()) {
                            ((ExecutorService) host.k).execute(new DownloadSaver(host, name, mime, bytes, result));
                        } else {
                            result.error("INVALID_FILE", "Invalid download", null);
                        }
                        return;
                    }
                } else if (!method.equals("open")) {
                    result.notImplemented();
                    return;
                }
                // Both open and share reach this point, share by falling out of the nested hash
                // branch above; every save path has already returned.
                try {
                    String raw = (String) call.B("uri");
                    if (raw == null) raw = "";
                    Uri uri = Uri.parse(raw);
                    if (!Intrinsics.areEqual(uri.getScheme(), "content") || !Intrinsics.areEqual(uri.getAuthority(), "media")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String type = activity.getContentResolver().getType(uri);
                    if (type == null) type = "application/octet-stream";
                    // share sends the URI as a SEND stream extra, while open uses VIEW with the
                    // URI as data; both carry the resolved type.
                    Intent intent = method.equals("share")
                            ? new Intent("android.intent.action.SEND")
                                    .setType(type)
                                    .putExtra("android.intent.extra.STREAM", uri)
                            : new Intent("android.intent.action.VIEW").setDataAndType(uri, type);
                    // The chosen app may read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(intent,
                            method.equals("share") ? "Share file" : "Open file"));
                    result.success(null);
                } catch (Exception ignored) {
                    // Every exception, including the failed requirement above, collapses into this
                    // single error, so the cause is not passed back.
                    result.error("OPEN_FAILED", "Open this file from Downloads", null);
                }
                return;
            }
            case 8: {
                MainActivity activity = (MainActivity) target;
                // Throws NullPointerException immediately if call is null.
                call.getClass();
                try {
                    String method = (String) call.j;
                    // Dispatch on the hash codes of "openApp", "pay" and "listApps".
                    int hash = method.hashCode();
                    if (hash != -1263222921) {
                        if (hash != 110760) {
                            if (hash == 1345089584 && method.equals("listApps")) {
                                result.success(activity.upiApps());
                                return;
                            }
                        } else if (method.equals("pay")) {
                            String raw = (String) call.B("uri");
                            if (raw == null) raw = "";
                            Uri uri = Uri.parse(raw);
                            String amount = uri.getQueryParameter("am");
                            BigDecimal amountValue = null;
                            if (amount != null) {
                                try {
                                    // z60.Q decides whether the text may be parsed at all. A
                                    // rejected or unparsable amount leaves amountValue null, which
                                    // the check below reports as INVALID_PAYMENT.
                                    if (!z60.Q(amount)) {
                                        amountValue = null;
                                    } else {
                                        amountValue = new BigDecimal(amount);
                                    }
                                } catch (NumberFormatException ignored) {
                                    amountValue = null;
                                }
                            }
                            String payeeAddress = uri.getQueryParameter("pa");
                            // Requires scheme upi, host pay, a non-blank pa, cu exactly INR, and a
                            // positive am. Example: am=250.00 with cu=INR and a pa value passes,
                            // while am=0 or cu=USD is rejected.
                            if (!Intrinsics.areEqual(uri.getScheme(), "upi")
                                    || !Intrinsics.areEqual(uri.getHost(), "pay")
                                    || payeeAddress == null
                                    || StringsKt.isBlank(payeeAddress)
                                    || !Intrinsics.areEqual(uri.getQueryParameter("cu"), "INR")
                                    || amountValue == null
                                    || amountValue.signum() <= 0) {
                                result.error("INVALID_PAYMENT", "Check the UPI ID and amount", null);
                                return;
                            }
                            // The whole parsed uri is forwarded unchanged, so any query parameters
                            // beyond the checked ones also reach the chosen app.
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            // false means no installed activity resolves the uri. true only means
                            // the chooser was started, not that a payment happened.
                            if (activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                                result.success(Boolean.FALSE);
                            } else {
                                activity.startActivity(Intent.createChooser(intent, "Pay rent with"));
                                result.success(Boolean.TRUE);
                            }
                            return;
                        }
                    } else if (method.equals("openApp")) {
                        String packageName = (String) call.B("package");
                        if (packageName == null) {
                            result.success(Boolean.FALSE);
                            return;
                        }
                        // Only packages listed by upiApps() are launched. A name outside that list
                        // returns false even if the package is installed.
                        List<Map<String, Object>> apps = activity.upiApps();
                        if (apps.isEmpty()) {
                            result.success(Boolean.FALSE);
                            return;
                        }
                        // Compares the requested name with the "package" entry of each listed app,
                        // stopping at the first match.
                        boolean installed = false;
                        Iterator<Map<String, Object>> iterator = apps.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(iterator.next().get("package"), packageName)) {
                                installed = true;
                                break;
                            }
                        }
                        if (!installed) {
                            result.success(Boolean.FALSE);
                            return;
                        }
                        // A package with no launch intent is reported as false rather than as an
                        // error.
                        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                        if (launchIntent == null) {
                            result.success(Boolean.FALSE);
                        } else {
                            // Clearing data and extras makes this a plain app launch, so no uri or
                            // extras are passed to that app.
                            launchIntent.setData(null);
                            launchIntent.replaceExtras((Bundle) null);
                            activity.startActivity(launchIntent);
                            result.success(Boolean.TRUE);
                        }
                        return;
                    }
                    // Reached by any method name whose hash or equals check matched none of the
                    // three branches.
                    result.notImplemented();
                } catch (ActivityNotFoundException ignored) {
                    // A missing activity is reported as false, like an uninstalled app. A
                    // SecurityException and any other failure become UPI_APP_UNAVAILABLE with
                    // different messages.
                    result.success(Boolean.FALSE);
                } catch (SecurityException ignored) {
                    result.error("UPI_APP_UNAVAILABLE", "Cannot access the selected UPI app", null);
                } catch (Exception ignored) {
                    result.error("UPI_APP_UNAVAILABLE", "Cannot load UPI apps", null);
                }
                return;
            }
            case 9: {
                b2 helper = (b2) target;
                // helper.l supplies the NotificationManager used for posting and clearing, and
                // helper.j supplies the activity used as context.
                NotificationManager manager = (NotificationManager) helper.l;
                MainActivity activity = (MainActivity) helper.j;
                call.getClass();
                try {
                    String method = (String) call.j;
                    switch (method) {
                        case "availability":
                            result.success(helper.phoneAlertAvailability());
                            return;
                        case "show": {
                            String availability = helper.phoneAlertAvailability();
                            // Nothing is posted unless phoneAlertAvailability() reports "enabled".
                            // Any other state is returned as the result value instead.
                            if (!availability.equals("enabled")) {
                                result.success(availability);
                                return;
                            }
                            Map data = (Map) call.B("data");
                            // A missing data map is replaced by he.i.
                            if (data == null) data = he.i;
                            // A present notification_id that is not a String throws
                            // ClassCastException, which is caught below as PHONE_ALERT_FAILED.
                            String notificationId = (String) data.get("notification_id");
                            if (notificationId == null) {
                                notificationId = "phone-alert-test";
                            }
                            Intent openIntent = new Intent(activity, MainActivity.class);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // Because the id is part of the action, alerts with different ids get
                            // distinct PendingIntents even though all use request code 0. Two
                            // alerts with the same id share one, and FLAG_UPDATE_CURRENT makes the
                            // later extras win.
                            openIntent.setAction(activity.getPackageName() + ".PHONE_ALERT." + notificationId);
                            // An empty data map adds no extra, so a tap then carries nothing under
                            // pg.phone_alert.data.
                            if (!data.isEmpty()) openIntent.putExtra("pg.phone_alert.data", new HashMap(data));
                            // FLAG_IMMUTABLE stops the receiving side from filling in or changing
                            // the intent.
                            PendingIntent contentIntent = PendingIntent.getActivity(
                                    activity,
                                    0,
                                    openIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            int sdkVersion = Build.VERSION.SDK_INT;
                            Notification.Builder notificationBuilder = sdkVersion >= Build.VERSION_CODES.O
                                    ? NewerApi.phoneAlertBuilder(activity)
                                    : new Notification.Builder(activity);
                            String title = (String) call.B("title");
                            String body = (String) call.B("body");
                            notificationBuilder
                                    .setSmallIcon(R.drawable.ic_notification)
                                    .setContentTitle(title == null ? "New PG update" : title)
                                    .setContentText(body == null ? "" : body)
                                    .setContentIntent(contentIntent)
                                    .setAutoCancel(true)
                                    .setVisibility(Notification.VISIBILITY_PRIVATE);
                            // From API 26 onward, priority and sound defaults come from the
                            // channel, so they are set only on older versions.
                            if (sdkVersion < Build.VERSION_CODES.O) {
                                notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
                                        .setDefaults(Notification.DEFAULT_ALL);
                            }
                            // The alert is keyed by tag notificationId with id 0, so showing again
                            // with the same notification_id replaces the earlier alert instead of
                            // adding another.
                            manager.notify(notificationId, 0, notificationBuilder.build());
                            result.success("enabled");
                            return;
                        }
                        case "initialTap":
                            // Reads the alert data from the intent that currently belongs to the
                            // activity.
                            result.success(b2.phoneAlertData(activity.getIntent()));
                            return;
                        case "clear":
                            // cancelAll removes every notification this app has posted, not only
                            // phone alerts.
                            manager.cancelAll();
                            result.success(null);
                            return;
                        default:
                            result.notImplemented();
                            return;
                    }
                } catch (SecurityException ignored) {
                    // A SecurityException is returned as the success value permission_denied, not
                    // as a channel error.
                    result.success("permission_denied");
                } catch (Exception ignored) {
                    result.error("PHONE_ALERT_FAILED", "Could not display phone alert", null);
                }
                return;
            }
            default: {
                SmsSession session = (SmsSession) target;
                String method = (String) call.j;
                if (method.equals("start")) {
                    String attemptId = (String) call.B("attempt");
                    // A missing or blank attempt id answers false without calling end(), so any
                    // running session is left untouched.
                    if (attemptId == null || StringsKt.isBlank(attemptId)) {
                        result.success(Boolean.FALSE);
                        return;
                    }
                    // The same end() used by stop and by the failure path runs before the new
                    // attempt and receiver are stored.
                    session.end();
                    session.attempt = attemptId;
                    SmsReceiver receiver = new SmsReceiver(session, attemptId);
                    session.receiver = receiver;
                    try {
                        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                        Activity activity = (Activity) session.activity;
                        // From API 33, registration goes through NewerApi. Older versions pass the
                        // SEND permission string here, so only senders holding it can deliver the
                        // broadcast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            NewerApi.registerSmsReceiver(activity, receiver, filter);
                        } else {
                            activity.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
                        }
                        bg apiSpec = new bg("SmsRetriever.API", bf0.m, bf0.l);
                        // The client and its call argument are built fresh for every start call
                        // and are not stored on the session.
                        bf0 client = new bf0(activity, activity, apiSpec, n1.a, cn.b);
                        g4 argument = new g4();
                        argument.c = true;
                        argument.b = 1568;
                        argument.d = new l00(28, client);
                        argument.e = new dg[]{ap.i};
                        CompletableTask task = client.b(1, argument.a());
                        // Success reaches kind 11, which forwards the value to
                        // SmsRetrieverStarted.answer, and failure reaches SmsRetrieverFailed. Both
                        // carry the attempt id.
                        ChannelCallHandler callback = new ChannelCallHandler(11, new SmsRetrieverStarted(result, session, attemptId));
                        MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
                        // Both listeners run on the main thread, so result is answered there.
                        task.addOnSuccessListener(executor, callback);
                        task.addOnFailureListener(executor, new SmsRetrieverFailed(session, attemptId, result, 6));
                    } catch (Exception ignored) {
                        // If registration or client setup throws, end() discards the attempt and
                        // receiver just stored, and the call answers false.
                        session.end();
                        result.success(Boolean.FALSE);
                    }
                    return;
                }
                if (method.equals("stop")) {
                    // stop runs the same end() and always answers null, whether or not a session
                    // was active.
                    session.end();
                    result.success(null);
                } else {
                    result.notImplemented();
                }
                return;
            }
        }
    }

    @Override
    public void onKeyEventReply(Object message) {
        // target is itself a ChannelCallHandler whose own target is the EventResponseHandler,
        // which is why two levels are unwrapped.
        ChannelCallHandler handler = (ChannelCallHandler) this.target;
        boolean handled = false;
        if (message != null) {
            try {
                handled = ((JSONObject) message).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((EventResponseHandler) handler.target).onFrameworkResponse(handled);
    }

    /**
     * Connection and encoding failures turn into synthetic status codes, but an IOException from
     * getResponseCode or from reading a 200 body reaches the caller.
     */
    public BackendResponse sendRequest(b2 requestParams) throws IOException {
        a6 client = (a6) this.target;
        URL url = (URL) requestParams.j;
        String tag = Logging.getTag("CctTransportBackend");
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connecting may take up to 30 seconds; the read timeout comes from client.g.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(client.g);
        connection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 are returned below with their Location
        // URL instead.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // This header matches the GZIPOutputStream that wraps the body, and Accept-Encoding allows
        // a gzip reply that is unpacked for a 200.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) requestParams.l;
        // The key header is sent only when requestParams.l is non-null.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Leaving this block closes the gzip stream, which writes its trailer and ends the body
        // before the response code is read.
        try (OutputStream outputStream = connection.getOutputStream();
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            l00 encoder = client.a;
            i3 body = (i3) requestParams.k;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            iq options = (iq) encoder.j;
            jq jsonWriter = new jq(writer, options.a, options.b, options.c, options.d);
            jsonWriter.f(body);
            jsonWriter.h();
            jsonWriter.b.flush();
        } catch (ConnectException | UnknownHostException connectionFailure) {
            // ConnectException and UnknownHostException are IOExceptions, so this clause must stay
            // before the broader one below. Both paths return a synthetic status with no redirect
            // and zero wait.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", connectionFailure);
            return new BackendResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
        } catch (EncodingException | IOException err) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", err);
            return new BackendResponse(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
        }
        int code = connection.getResponseCode();
        String responseTag = Logging.getTag("CctTransportBackend");
        if (Log.isLoggable(responseTag, Log.INFO)) {
            Log.i(responseTag, String.format("Status Code: %d", code));
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        switch (code) {
            case HttpURLConnection.HTTP_OK: {
                // The body is un-gzipped only if the response declares gzip, and its
                // nextRequestWaitMillis becomes the wait time in the result.
                try (InputStream responseStream = connection.getInputStream();
                        InputStream readingStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                ? new GZIPInputStream(responseStream)
                                : responseStream) {
                    long backendDelta = LogResponse.fromJson(
                            new BufferedReader(new InputStreamReader(readingStream))).nextRequestWaitMillis;
                    return new BackendResponse(code, null, backendDelta);
                }
            }
            case HttpURLConnection.HTTP_MOVED_TEMP:
            case HttpURLConnection.HTTP_MOVED_PERM:
            case 307:
                // 302, 301 and 307 carry the Location header as the redirect URL and a zero wait.
                return new BackendResponse(code, new URL(connection.getHeaderField("Location")), 0L);
            default:
                // Any other status, including 4xx and 5xx, is returned with no redirect and zero
                // wait.
                return new BackendResponse(code, null, 0L);
        }
    }
}
