/*
 * Parcelable base whose describeContents reports 0; concrete subclasses still supply
 * writeToParcel.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
