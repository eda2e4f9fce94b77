/*
 * Reads a zzfj from a Parcel. validateObjectHeader gives the end position, and fields are read
 * until dataPosition reaches it. Field 1 is read as an int, field 2 as a typed list of Term, and
 * any other field is skipped. The result is built as zzfj(list, int).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.Term;
import com.google.android.gms.wearable.internal.zzfj;

import java.util.ArrayList;

public final class TermListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelFieldReader.validateObjectHeader(parcel);
        // If a field is absent its default remains: 0 for the int, null for the list.
        int i = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, and those bits are compared as
            // the field id.
            char c = (char) readHeader;
            if (c != 1) {
                if (c != 2) {
                    ParcelFieldReader.skipUnknownField(readHeader, parcel);
                } else {
                    arrayList = ParcelFieldReader.createTypedList(parcel, readHeader, Term.CREATOR);
                }
            } else {
                i = ParcelFieldReader.readIntField(readHeader, parcel);
            }
        }
        // Checks that reading stopped exactly at the end position before the object is built.
        ParcelFieldReader.ensureAtEnd(validateObjectHeader, parcel);
        return new zzfj(arrayList, i);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator; its elements start out null.
        return new zzfj[i];
    }
}
