/*
 * Rebuilds zzdz objects from a Parcel by reading tagged fields up to an end position, keeping an
 * int from field 2 and a ParcelFileDescriptor from field 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzdz;

public final class ZzdzCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new zzdz[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Dd4.S(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which are compared as the field id;
            // other ids go to Dd4.P.
            char c = (char) header;
            if (c != 2) {
                if (c != 3) {
                    Dd4.P(header, parcel);
                } else {
                    parcelFileDescriptor = (ParcelFileDescriptor) Dd4.o(parcel, header, ParcelFileDescriptor.CREATOR);
                }
            } else {
                i = Dd4.H(header, parcel);
            }
        }
        Dd4.v(end, parcel);
        // Fields missing from the parcel leave the int at 0 and the descriptor null.
        return new zzdz(i, parcelFileDescriptor);
    }
}
