package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' safe-parcel creators; kind 17 reads a ComplianceOptions. */
@SuppressWarnings("rawtypes")
public final class ff0 implements Parcelable.Creator {
    public final int kind;

    public ff0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        int[] fields = new int[5];
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt() & 0xFFFF;
            int next = parcel.readInt() + parcel.dataPosition();
            if (id >= 1 && id <= 4) fields[id] = parcel.readInt();
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new ComplianceOptions(fields[1], fields[2], fields[3], fields[4] != 0);
    }

    @Override
    public Object[] newArray(int size) {
        return new ComplianceOptions[size];
    }
}
