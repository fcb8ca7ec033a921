package unnamed;

import android.os.Parcel;

/**
 * Writes the SafeParcelable layout: an object header (0xFFFF0000 | id, then the object's byte
 * length) and before each field a header ((size << 16) | field).
 */
public final class SafeParcelWriter {
    /**
     * Writes the object header with a length to be patched; answers where the object's fields
     * start.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int field, int size) {
        parcel.writeInt((size << 16) | field);
    }

    /**
     * Patches the object's length, counted from start.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
