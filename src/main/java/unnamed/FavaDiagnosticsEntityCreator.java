/*
 * Rebuilds a FavaDiagnosticsEntity from a SafeParcel-encoded parcel. It reads the object header to
 * find the end position, then loops over tagged fields, putting field ids 1, 2 and 3 into two ints
 * and a string and skipping any other id. Fields that are absent keep their defaults of 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        String stringValue = null;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id sits in the low 16 bits of the header word, and the char cast keeps
            // only those bits.
            switch ((char) readInt) {
                case 1:
                    firstInt = SafeParcelReader.readInt(readInt, parcel);
                    continue;
                case 2:
                    stringValue = SafeParcelReader.createString(readInt, parcel);
                    continue;
                case 3:
                    secondInt = SafeParcelReader.readInt(readInt, parcel);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    continue;
            }
        }
        // Throws if reading did not stop exactly at the end position, which means the parcel is
        // malformed.
        SafeParcelReader.ensureAtEnd(end, parcel);
        return new FavaDiagnosticsEntity(firstInt, stringValue, secondInt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FavaDiagnosticsEntity[i];
    }
}
