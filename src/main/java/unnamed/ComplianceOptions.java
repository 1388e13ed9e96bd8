package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * A value object. equals and hashCode both use all four fields, so they stay consistent.
 */
public final class ComplianceOptions extends v {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new ff0(17);
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions complianceOptions = (ComplianceOptions) obj;
        return this.callerProductId == complianceOptions.callerProductId && this.dataOwnerProductId == complianceOptions.dataOwnerProductId && this.processingReason == complianceOptions.processingReason && this.isUserData == complianceOptions.isUserData;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.callerProductId), Integer.valueOf(this.dataOwnerProductId), Integer.valueOf(this.processingReason), Boolean.valueOf(this.isUserData)});
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.callerProductId;
        String valueOf = String.valueOf(i);
        int i2 = this.dataOwnerProductId;
        String valueOf2 = String.valueOf(i2);
        int i3 = this.processingReason;
        String valueOf3 = String.valueOf(i3);
        boolean z = this.isUserData;
        String valueOf4 = String.valueOf(z);
        // The fixed labels add up to these counts: "ComplianceOptions{callerProductId=" (34) plus
        // ", dataOwnerProductId=" (21) is 55, then ", processingReason=" is 19, ", isUserData=" is
        // 13, and "}" is 1.
        StringBuilder sb = new StringBuilder(valueOf4.length() + valueOf3.length() + valueOf2.length() + valueOf.length() + 55 + 19 + 13 + 1);
        sb.append("ComplianceOptions{callerProductId=");
        sb.append(valueOf);
        sb.append(", dataOwnerProductId=");
        sb.append(valueOf2);
        sb.append(", processingReason=");
        sb.append(valueOf3);
        sb.append(", isUserData=");
        sb.append(valueOf4);
        sb.append("}");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field is written as its id, a 4-byte size and the value.
        int start = ap.M(parcel, 20293);
        ap.L(parcel, 1, 4);
        parcel.writeInt(this.callerProductId);
        ap.L(parcel, 2, 4);
        parcel.writeInt(this.dataOwnerProductId);
        ap.L(parcel, 3, 4);
        parcel.writeInt(this.processingReason);
        ap.L(parcel, 4, 4);
        // The boolean is written as the int 1 or 0, in the same 4-byte slot as the other fields.
        parcel.writeInt(this.isUserData ? 1 : 0);
        // The header written by M is closed using the start position it returned.
        ap.O(parcel, start);
    }
}
