/*
 * Rebuilds a zzal from a Parcel by reading three optional string fields tagged 1, 2 and 3, and
 * creates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.zzal;

public final class StringTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position at which the read loop stops.
        int end = SafeParcelReader.S(parcel);
        // Fields absent from the parcel stay null, and a repeated field id keeps its last value.
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header int select the field: 1, 2 and 3 fill the first,
            // second and third strings, and any other id goes to P together with the header.
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        SafeParcelReader.P(header, parcel);
                    } else {
                        str3 = SafeParcelReader.p(header, parcel);
                    }
                } else {
                    str2 = SafeParcelReader.p(header, parcel);
                }
            } else {
                str = SafeParcelReader.p(header, parcel);
            }
        }
        // Called with end after the loop, before the object is built.
        SafeParcelReader.v(end, parcel);
        return new zzal(str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzal[i];
    }
}
