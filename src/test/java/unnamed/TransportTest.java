/*
 * Covers three parts of the event transport. The store built by v00 runs on a test-controlled
 * clock. ChannelCallHandler jobs clean up metrics and reschedule uploads through b2's
 * AlarmManager. sendRequest is run against a local HTTP server.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.database.DatabaseUtils;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowSystemClock;

/** The event transport's clean-up, re-scheduling and upload. */
@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private long now = 1000;
    /**
     * The store's clock is a lambda reading now, so a test moves store time just by assigning now.
     */
    private final v00 store = new v00(this.context, () -> this.now);

    @After
    public void close() {
        this.store.close();
    }

    @Test
    public void metricsCleanUpClearsDropsAndStampsUpload() {
        this.store.a().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[] {"app", 1, 3});
        this.now = 5000;
        // The clean-up deletes every dropped-event row and stamps last_metrics_upload_ms with the
        // store clock, 5000, not with system time.
        new ChannelCallHandler(12, new na0(this.store)).execute();
        assertEquals(0, DatabaseUtils.queryNumEntries(this.store.a(), "log_event_dropped"));
        assertEquals(5000, DatabaseUtils.longForQuery(this.store.a(), "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
    }

    @Test
    public void everyContextGetsOneUploadAlarm() {
        AlarmManager alarms = this.context.getSystemService(AlarmManager.class);
        // Two contexts are inserted, so exactly two alarms are expected, one per context.
        for (String name : new String[] {"cct", "fll"}) {
            this.store.a().execSQL("INSERT INTO transport_contexts VALUES (?)", new Object[] {name});
        }
        ChannelCallHandler reschedule = new ChannelCallHandler(3, new z20(this.store, new b2(this.context, null, alarms)));
        reschedule.execute();
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(2, scheduled.size());
        // The first run uses attempt 1, so each alarm fires 30 000 ms after the current elapsed
        // realtime.
        assertEquals(1, shadowOf(scheduled.get(0).operation).getSavedIntent().getIntExtra("attempt", 0));
        long first = scheduled.get(0).triggerAtTime;
        // After 10 s the rerun is not forced. FLAG_NO_CREATE finds each existing pending intent
        // (same package action, same backend-name hash as request code), so both alarms keep their
        // first trigger instead of moving 10 s later.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        reschedule.execute();
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(first, shadowOf(alarms).getScheduledAlarms().get(0).triggerAtTime);
    }

    @Test
    public void sendRequestPostsGzipJson() throws Exception {
        String[] received = new String[2];
        // Binding to port 0 lets the system choose a free port, read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/log", exchange -> {
            received[0] = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), UTF_8);
            received[1] = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            byte[] answer = "{\"nextRequestWaitMillis\": 5000}".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/log");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The constructor argument 10000 is passed as it stands. These assertions do not depend on
        // it.
        ChannelCallHandler backend = new ChannelCallHandler(0, new a6(10000));
        i3 batch = new i3(List.of(Map.of("source", "app")));
        try {
            // The server decompresses the body and sees {"logRequest":[...]} with the key header.
            // The client parses nextRequestWaitMillis, 5000, from the JSON reply.
            BackendResponse sent = backend.sendRequest(new b2(new URL(base + "/log"), batch, "key-1"));
            assertEquals(200, sent.status);
            assertEquals(5000, sent.nextRequestWaitMillis);
            assertEquals("{\"logRequest\":[{\"source\":\"app\"}]}", received[0]);
            assertEquals("key-1", received[1]);
            // The 302 is reported as the Location URL in redirect, not followed, and a null key is
            // accepted.
            assertEquals(new URL("http://127.0.0.1/log"), backend.sendRequest(new b2(new URL(base + "/moved"), batch, null)).redirect);
            // A batch holding a bare Object comes back as status 400.
            assertEquals(400, backend.sendRequest(new b2(new URL(base + "/log"), new i3(List.of(new Object())), null)).status);
        } finally {
            server.stop(0);
        }
        // With the server stopped, the failed connection is reported as status 500 instead of
        // being thrown.
        assertEquals(500, backend.sendRequest(new b2(new URL(base + "/log"), batch, null)).status);
    }
}
