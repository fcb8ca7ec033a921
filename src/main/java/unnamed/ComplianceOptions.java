/*
 * Immutable value holding two product ids, a processing reason and a user-data flag. Equality and
 * hashing both use all four fields, so instances built from equal arguments match as map keys.
 * writeToParcel writes the fields in id order 1 to 4 inside one object header, and CREATOR is what
 * the Parcelable framework uses to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends ParcelableBase {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new ParcelableCreator(25);
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final boolean isUserData;
    public final int processingReason;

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
        ComplianceOptions other = (ComplianceOptions) obj;
        return this.callerProductId == other.callerProductId && this.dataOwnerProductId == other.dataOwnerProductId && this.processingReason == other.processingReason && this.isUserData == other.isUserData;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.callerProductId, this.dataOwnerProductId, this.processingReason, this.isUserData});
    }

    @Override
    public final String toString() {
        return "ComplianceOptions{callerProductId=" + this.callerProductId + ", dataOwnerProductId=" + this.dataOwnerProductId + ", processingReason=" + this.processingReason + ", isUserData=" + this.isUserData + "}";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns a position that finishObjectHeader needs to close the object,
        // so every field header must be written between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Each header pairs a field id with a size of 4, matching the single int written right
        // after it.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.callerProductId);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.dataOwnerProductId);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.processingReason);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        // The boolean travels as an int, 1 for true and 0 for false, because its header also
        // claims 4 bytes.
        parcel.writeInt(this.isUserData ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
