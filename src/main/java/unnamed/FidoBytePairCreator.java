/*
 * Rebuilds a zzf from a Parcel by reading tagged fields up to the end offset that Dd4.S returns.
 * Field ids 1 and 2 each carry a byte array, and any other id is passed to Dd4.P. Each array that
 * is present is wrapped with zzgx.zzl before both are given to zzf.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.internal.fido.zzgx;

public final class FidoBytePairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = Dd4.S(parcel);
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the header's low 16 bits, which is where the field id
            // sits.
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    Dd4.P(header, parcel);
                } else {
                    secondBytes = Dd4.m(header, parcel);
                }
            } else {
                firstBytes = Dd4.m(header, parcel);
            }
        }
        Dd4.v(end, parcel);
        // An absent field stays null and is passed on as null. A present array is wrapped whole,
        // from offset 0 to its length.
        return new zzf(firstBytes == null ? null : zzgx.zzl(firstBytes, 0, firstBytes.length), secondBytes != null ? zzgx.zzl(secondBytes, 0, secondBytes.length) : null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an empty typed array of the requested size, as Parcelable.Creator requires.
        return new zzf[i];
    }
}
