/*
 * Calls ChannelCallHandler's task-completion, FID-conflict and key-event reply callbacks directly,
 * with CompletableTask outcomes. For several constructor kinds it checks what happens on success
 * or failure: a Dart result is answered, the outcome is handed to a listener, a wake lock is
 * released, a task is completed or a timeout is cancelled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/** The library callbacks that ChannelCallHandler serves, called as the libraries call them. */
@RunWith(RobolectricTestRunner.class)
public class TaskCallbacksTest {
    /**
     * Builds an already failed task whose exception message is what the assertions look for.
     */
    private static CompletableTask failed(String message) {
        CompletableTask task = new CompletableTask();
        task.setException(new IOException(message));
        return task;
    }

    @Test
    public void messagingTaskAnswersDart() {
        Dart dart = new Dart();
        CompletableTask token = new CompletableTask();
        token.setResult("token-1");
        new ChannelCallHandler(new rj(), dart).onComplete(token);
        assertEquals("success token-1", dart.reply);
        // A failure answers the code firebase_messaging with the exception message, and details of
        // code unknown plus the same message.
        new ChannelCallHandler(new rj(), dart).onComplete(failed("offline"));
        assertEquals("error firebase_messaging offline", dart.reply);
        assertEquals(Map.of("code", "unknown", "message", "offline"), dart.value);
    }

    @Test
    public void otherKindsHandTheOutcomeOn() {
        CompletableTask failed = failed("offline");
        Object[] outcome = new Object[1];
        // The assertion unwraps the delivered value through value and then error to reach the very
        // exception instance the task failed with.
        new ChannelCallHandler(2, (yl) value -> outcome[0] = value).onComplete(failed);
        assertSame(failed.getException(), ((j00) ((k00) outcome[0]).value).error);
        Intent message = new Intent();
        td0.acquire(RuntimeEnvironment.getApplication(), message);
        // After acquire with this intent, completing kind 14 with the same intent leaves the
        // latest wake lock released, even when the task failed.
        new ChannelCallHandler(14, message).onComplete(failed);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        nd0 bind = new nd0(new CompletableTask());
        // The bind's own task ends up successful although the task passed in had failed.
        new ChannelCallHandler(15, bind).onComplete(failed);
        assertTrue(bind.b.isSuccessful());
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> timeout = timer.schedule(() -> { }, 1, TimeUnit.HOURS);
        // Kind 0 holding a ScheduledFuture cancels the pending hour-long timeout once the task
        // completes.
        new ChannelCallHandler(0, timeout).onComplete(failed);
        assertTrue(timeout.isCancelled());
        timer.shutdown();
    }

    @Test
    public void fidConflictClearsTheIdAndAsksAgain() throws Exception {
        File file = File.createTempFile("fid", null);
        file.deleteOnExit();
        Files.writeString(file.toPath(), "used-id");
        // An FID_ALREADY_USED failure makes the handler produce a new id, different from used-id,
        // and write it to the file. Any other failure comes back as the same task instance.
        ChannelCallHandler handler = new ChannelCallHandler(0, new nc(new qh(new PersistedInstallation(file))));
        Task retried = (Task) handler.handleFidConflict(failed("FID_ALREADY_USED: used-id"));
        assertNotEquals("used-id", retried.getResult());
        assertEquals(retried.getResult(), Files.readString(file.toPath()));
        Task other = failed("SERVICE_NOT_AVAILABLE");
        assertSame(other, handler.handleFidConflict(other));
    }

    @Test
    public void keyEventReplyTellsWhetherHandled() throws Exception {
        boolean[] handled = new boolean[1];
        // The outer handler wraps an inner one that wraps the listener. A reply with handled true
        // passes true, and a reply missing the field passes false.
        ChannelCallHandler reply = new ChannelCallHandler(0, new ChannelCallHandler(0, (EventResponseHandler) h -> handled[0] = h));
        reply.onKeyEventReply(new JSONObject("{\"handled\": true}"));
        assertTrue(handled[0]);
        reply.onKeyEventReply(new JSONObject("{}"));
        assertFalse(handled[0]);
    }
}
