/*
 * Rebuilds a zzpe from a parcel. It reads field headers up to the object's end offset, keeps the
 * typed list from field 1 and skips every other field. newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzpa;
import com.google.android.gms.measurement.internal.zzpe;

import java.util.ArrayList;

public final class ListParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readObjectEnd(parcel);
        ArrayList arrayList = null;
        // Reading stops at the end offset taken from the object header, not at the end of the
        // parcel.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id. If field 1 is absent
            // the list stays null, and if it repeats the last copy wins.
            if (((char) header) != 1) {
                ParcelReader.skipField(header, parcel);
            } else {
                arrayList = ParcelReader.readTypedList(parcel, header, zzpa.CREATOR);
            }
        }
        ParcelReader.finishObject(validateObjectHeader, parcel);
        return new zzpe(arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzpe[size];
    }
}
