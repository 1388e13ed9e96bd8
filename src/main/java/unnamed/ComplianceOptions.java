/*
 * Holds two product ids, a processing reason and a user-data flag as an immutable value. equals
 * and hashCode compare all four fields, and writeToParcel flattens them into a Parcel in a fixed
 * numbered order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends v {
    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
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

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions complianceOptions = (ComplianceOptions) obj;
        // Uses the same four fields as hashCode, so equal objects always have equal hashes.
        return this.callerProductId == complianceOptions.callerProductId && this.dataOwnerProductId == complianceOptions.dataOwnerProductId && this.processingReason == complianceOptions.processingReason && this.isUserData == complianceOptions.isUserData;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.callerProductId, this.dataOwnerProductId, this.processingReason, this.isUserData});
    }

    @Override
    public final String toString() {
        String callerProductId = String.valueOf(this.callerProductId);
        String dataOwnerProductId = String.valueOf(this.dataOwnerProductId);
        String processingReason = String.valueOf(this.processingReason);
        String isUserData = String.valueOf(this.isUserData);
        // The fixed sum sizes the builder for the literal text plus the four values; it is only a
        // capacity hint and does not change the output.
        StringBuilder sb = new StringBuilder(isUserData.length() + processingReason.length() + dataOwnerProductId.length() + callerProductId.length() + 55 + 19 + 13 + 1);
        sb.append("ComplianceOptions{callerProductId=");
        sb.append(callerProductId);
        sb.append(", dataOwnerProductId=");
        sb.append(dataOwnerProductId);
        sb.append(", processingReason=");
        sb.append(processingReason);
        sb.append(", isUserData=");
        sb.append(isUserData);
        sb.append("}");
        return sb.toString();
    }

    @Override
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
        // The boolean takes the same 4-byte int slot, with 1 for true and 0 for false.
        parcel.writeInt(this.isUserData ? 1 : 0);
        // ap.O receives the position returned by ap.M, so it must run after every field has been
        // written.
        ap.O(parcel, start);
    }
}
