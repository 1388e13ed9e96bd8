package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Stand-in for the event transport's event store, over its own database file. */
public final class v00 extends SQLiteOpenHelper {
    public final Clock j;

    public v00(Context context, Clock j) {
        super(context, "transport_events.db", null, 1);
        this.j = j;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {this.j.b()});
        db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The writable database. */
    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    /** Runs the step in a transaction and returns its result. */
    public Object c(g00 step) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = step.a(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
