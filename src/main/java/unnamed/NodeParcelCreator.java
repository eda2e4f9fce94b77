/*
 * Rebuilds a zzhm from a Parcel by reading a header-bounded list of tagged fields. Field 2 is an
 * int, field 3 is a nested zzdk read with its own creator, and every other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzdk;
import com.google.android.gms.wearable.internal.zzhm;

public final class NodeParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        zzdk parcelable = null;
        int i = 0;
        // Loops until the end position returned by the header. The char cast keeps the low 16 bits
        // of each tag as the field id.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    i = ParcelReader.readIntField(readInt, parcel);
                    break;
                case 3:
                    parcelable = (zzdk) ParcelReader.readParcelable(parcel, readInt, zzdk.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        // Fields that never appeared keep their defaults, 0 and null, and are passed to the
        // constructor as such.
        ParcelReader.skipToEnd(validateObjectHeader, parcel);
        return new zzhm(i, parcelable);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzhm[i];
    }
}
