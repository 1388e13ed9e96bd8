package unnamed;

import android.os.Parcelable;

/** Stand-in for Play services' safe-parcelable base class. */
public abstract class v implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
