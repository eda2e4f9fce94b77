/*
 * Rebuilds a zzs from a safe parcel whose field 1 is a list of zzq objects; newArray supplies
 * typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.S(parcel);
        // If field 1 never appears, zzs is built with null.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field number is the low 16 bits of the header. Any field other than 1 goes to P,
            // and a repeated field 1 keeps only the last list read.
            if ((65535 & header) != 1) {
                SafeParcelReader.P(header, parcel);
            } else {
                arrayList = SafeParcelReader.t(parcel, header, zzq.CREATOR);
            }
        }
        SafeParcelReader.v(end, parcel);
        return new zzs(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
