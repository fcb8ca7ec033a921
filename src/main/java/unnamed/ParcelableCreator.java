/*
 * Recreates a ComplianceOptions from a Parcel in the SafeParcelable layout, whatever kind holds.
 * It reads the object header to find where the object ends, then walks field headers until that
 * position, keeping four fields by id and skipping the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads parcelables back from the SafeParcelable layout. Kind 25 reads a ComplianceOptions.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, 0 and false.
        int callerProductId = 0;
        int dataOwnerProductId = 0;
        int processingReason = 0;
        boolean isUserData = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1 to 4 fill the constructor arguments in order; an id such as 5 falls to
            // default.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    callerProductId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    dataOwnerProductId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    processingReason = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    isUserData = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // The header gives the field's size, so an unknown field is stepped over and
                    // the loop goes on.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // The read fails unless the position has landed exactly on end, e.g. when a field overran
        // the declared object size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ComplianceOptions(callerProductId, dataOwnerProductId, processingReason, isUserData);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Typed array so the platform can hold ComplianceOptions results.
        return new ComplianceOptions[size];
    }
}
