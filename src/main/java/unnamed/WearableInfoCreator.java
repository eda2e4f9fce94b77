/*
 * Rebuilds a zzhi from a parcel: fields 2 and 3 are strings, 4 is a long and other ids are
 * skipped, until the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhi;

public final class WearableInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        // Absent fields stay null or 0.
        String stringField3 = null;
        String stringField2 = null;
        long longField4 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char) readInt) {
                case 2:
                    stringField2 = ParcelFieldReader.createString(readInt, parcel);
                    break;
                case 3:
                    stringField3 = ParcelFieldReader.createString(readInt, parcel);
                    break;
                case 4:
                    longField4 = ParcelFieldReader.readLong(readInt, parcel);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(end, parcel);
        // The constructor takes field 2, then field 4, then field 3, not the id order.
        return new zzhi(stringField2, longField4, stringField3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzhi[i];
    }
}
