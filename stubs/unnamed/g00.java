package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the event transport's store steps; kind 1 loads every transport context. */
public final class g00 {
    public final int kind;

    public g00(int kind) {
        this.kind = kind;
    }

    public Object a(SQLiteDatabase db) {
        List<TransportContext> contexts = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT backend_name FROM transport_contexts", null)) {
            while (cursor.moveToNext()) contexts.add(new TransportContext(cursor.getString(0)));
        }
        return contexts;
    }
}
