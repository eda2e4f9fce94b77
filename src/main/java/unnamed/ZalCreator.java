/*
 * Parcelable creator that rebuilds zal objects from the SafeParcel format. It finds the object's
 * end from the header, reads fields by id until that end, and checks that nothing is left over.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ZalCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int strValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String strCreateString = null;
        ArrayList arrayListCreateTypedList = null;
        while (parcel.dataPosition() < strValidateObjectHeader) {
            int i2 = parcel.readInt();
            // The field id is the header word masked to its low 16 bits; for example, 65539 &
            // 65535 gives 3, the zam list.
            switch (65535 & i2) {
                case 1:
                    i = SafeParcelReader.readInt(i2, parcel);
                    break;
                case 2:
                    strCreateString = SafeParcelReader.createString(i2, parcel);
                    break;
                case 3:
                    arrayListCreateTypedList = SafeParcelReader.createTypedList(parcel, i2, zam.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than failing the read.
                    SafeParcelReader.skipUnknownField(i2, parcel);
                    break;
            }
        }
        // Throws if the reads did not stop exactly at the end.
        SafeParcelReader.ensureAtEnd(strValidateObjectHeader, parcel);
        // Fields absent from the parcel keep their defaults: 0 for the int, and null for the
        // string and the list.
        return new zal(i, strCreateString, arrayListCreateTypedList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zal[i];
    }
}
