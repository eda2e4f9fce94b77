/*
 * Rebuilds a ThreeStringParcelable from a SafeParcel-encoded Parcel. It reads field headers up to
 * the object's end, fills three strings by field id, and skips any id it does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ThreeStringParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableCreatorImpl implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop; ensureAtEnd later checks
        // that reading stopped exactly there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep this default rather than becoming null.
        String first = "";
        String second = first;
        String third = second;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the header's low 16 bits as the field id; for example, id 5
            // fills the constructor's first argument and id 1 fills its second.
            switch ((char) readInt) {
                case 1:
                    second = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 2:
                    third = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 5:
                    first = SafeParcelReader.createString(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(end, parcel);
        return new ThreeStringParcelable(first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ThreeStringParcelable[i];
    }
}
