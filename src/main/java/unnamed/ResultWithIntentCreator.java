/*
 * Rebuilds a zaa from a Parcel by reading tagged fields until the object's end position. It keeps
 * two ints and an Intent and skips any other tag.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

public final class ResultWithIntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        Intent intent = null;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field. For example, a header of 0x00080003
            // casts to 3 and reads the Intent.
            switch ((char) header) {
                case 1:
                    firstInt = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    secondInt = ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // Fields that are absent keep 0 or null. The constructor receives the two ints first and
        // the Intent last.
        return new zaa(firstInt, secondInt, intent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
