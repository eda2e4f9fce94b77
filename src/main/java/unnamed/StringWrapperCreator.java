/*
 * Rebuilds a zzaw from a Parcel by reading field 1 as a string and skipping every other field up
 * to the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzaw;

public final class StringWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which are compared with field
            // id 1.
            if ((char) header != 1) {
                ParcelFieldReader.skipUnknownField(header, parcel);
            } else {
                str = ParcelFieldReader.readString(header, parcel);
            }
        }
        ParcelFieldReader.finishObject(end, parcel);
        return new zzaw(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaw[i];
    }
}
