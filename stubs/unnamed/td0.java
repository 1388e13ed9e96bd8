package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the messaging library's wake-lock holder: one partial wake lock per message intent. */
public final class td0 {
    private static final Map<Integer, PowerManager.WakeLock> locks = new HashMap<>();
    private static int lastId;

    /** Takes a partial wake lock and marks the intent with the id it is kept under. */
    public static synchronized void acquire(Context context, Intent intent) {
        PowerManager.WakeLock lock = context.getSystemService(PowerManager.class)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "unnamed:message");
        lock.acquire();
        intent.putExtra("wake_lock_id", ++lastId);
        locks.put(lastId, lock);
    }

    /** Releases and forgets the wake lock taken for the intent, if any. */
    public static synchronized void j(Intent intent) {
        PowerManager.WakeLock lock = locks.remove(intent.getIntExtra("wake_lock_id", 0));
        if (lock != null) lock.release();
    }
}
