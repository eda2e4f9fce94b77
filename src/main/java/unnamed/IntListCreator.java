/*
 * Rebuilds a zzpc from a parcel whose object carries an int list in field 1, skipping every other
 * field; newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzpc;

import java.util.ArrayList;

public final class IntListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header hold the field id, so the cast to char isolates it.
            if ((char) header != 1) {
                ParcelReader.skipUnknownField(header, parcel);
                continue;
            }
            int size = ParcelReader.readSize(header, parcel);
            int dataPosition = parcel.dataPosition();
            if (size == 0) {
                // An empty field stands for a null list
                list = null;
                continue;
            }
            list = new ArrayList();
            int count = parcel.readInt();
            for (int index = 0; index < count; index++) {
                list.add(Integer.valueOf(parcel.readInt()));
            }
            // Jumps to the field's end measured from its start rather than from the ints read, so
            // extra bytes in the field are skipped; if field 1 repeats, the last copy is kept.
            parcel.setDataPosition(dataPosition + size);
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new zzpc(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzpc[size];
    }
}
