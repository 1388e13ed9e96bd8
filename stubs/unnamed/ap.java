package unnamed;

import android.os.Parcel;

/** Stand-in for the libraries' small helpers: the safe-parcel headers and the SMS retriever feature. */
public final class ap {
    public static final dg i = new dg("sms_retrieve");

    /** Begins an object: its header with a size still to come; returns the position after it. */
    public static int M(Parcel parcel, int id) {
        L(parcel, id, 0);
        return parcel.dataPosition();
    }

    /** A header: the id, then the 4-byte size of what follows. */
    public static void L(Parcel parcel, int id, int size) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(size);
    }

    /** Ends the object that M began at start: writes its size into the header. */
    public static void O(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
