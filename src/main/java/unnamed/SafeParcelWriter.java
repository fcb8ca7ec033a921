package unnamed;

import android.os.Parcel;

/**
 * Writes the SafeParcelable layout through play-services-basement's SafeParcelWriter: an object
 * header (0xFFFF0000 | 20293, then the object's byte length) and before each field a header
 * ((size << 16) | field).
 */
public final class SafeParcelWriter {
    /**
     * Writes the object header with a length to be patched; answers where the object's fields
     * start.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeHeader(Parcel parcel, int field, int size) {
        parcel.writeInt((size << 16) | field);
    }

    /**
     * Patches the object's length, counted from start.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
