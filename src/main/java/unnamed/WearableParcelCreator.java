/*
 * Creator that rebuilds a zzeg from a parcel. It reads the object header to find where the object
 * ends, then reads fields until that point. Field 2 gives an int and fields 3 and 4 give booleans,
 * while any other id is skipped. Fields that never appear keep 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzeg;

public final class WearableParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, taken from the header.
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 2:
                    i = ParcelReader.readInt(readInt, parcel);
                    break;
                case 3:
                    z = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 4:
                    z2 = ParcelReader.readBoolean(readInt, parcel);
                    break;
                default:
                    // Skipping unknown ids lets reading go on past fields this creator has no case
                    // for.
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        ParcelReader.ensureAtEnd(end, parcel);
        return new zzeg(i, z, z2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested size with every slot null.
        return new zzeg[i];
    }
}
