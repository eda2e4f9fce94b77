/*
 * Parcelable creator that reads a zzej from a parcel written as a sequence of headed fields. Field
 * 2 supplies an int, field 3 supplies a string, and unknown fields are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzej;

public final class PairParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Dd4.S(parcel);
        String str = null;
        int intValue = 0;
        // Fields may arrive in any order; a field that is missing keeps its default of 0 or null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    intValue = Dd4.H(header, parcel);
                    break;
                case 3:
                    str = Dd4.p(header, parcel);
                    break;
                default:
                    Dd4.P(header, parcel);
                    break;
            }
        }
        Dd4.v(end, parcel);
        return new zzej(intValue, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzej[size];
    }
}
