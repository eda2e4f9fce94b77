/*
 * Rebuilds a zzn from a parcel that holds a header-delimited list of tagged fields. Each field
 * header gives an id: ids 1 to 7 fill the seven constructor arguments in order, and unknown ids
 * are skipped, so parcels with extra fields can still be read. Any field absent from the parcel
 * stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzjp;
import com.google.android.gms.wearable.internal.zzn;
import com.google.android.gms.wearable.internal.zzr;

public final class NodeInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data ends, and the loop reads headers
        // until it reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        String field1 = null;
        String field2 = null;
        zzjp field3 = null;
        String field4 = null;
        String field5 = null;
        Float field6 = null;
        zzr field7 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header carry the field id
            switch ((char) header) {
                case 1:
                    field1 = ParcelReader.createString(header, parcel);
                    break;
                case 2:
                    field2 = ParcelReader.createString(header, parcel);
                    break;
                case 3:
                    field3 = (zzjp) ParcelReader.createParcelable(parcel, header, zzjp.CREATOR);
                    break;
                case 4:
                    field4 = ParcelReader.createString(header, parcel);
                    break;
                case 5:
                    field5 = ParcelReader.createString(header, parcel);
                    break;
                case 6:
                    // A float field may be written with size zero, which leaves it null; otherwise
                    // exactly 4 bytes are required before the float is read.
                    int size = ParcelReader.readSize(header, parcel);
                    field6 = null;
                    if (size != 0) {
                        ParcelReader.checkSize(parcel, size, 4);
                        field6 = Float.valueOf(parcel.readFloat());
                        break;
                    }
                    break;
                case 7:
                    field7 = (zzr) ParcelReader.createParcelable(parcel, header, zzr.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Confirms that reading stopped at the end position before the object is built.
        ParcelReader.ensureAtEnd(end, parcel);
        return new zzn(field1, field2, field3, field4, field5, field6, field7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzn[size];
    }
}
