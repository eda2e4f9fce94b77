/*
 * Rebuilds zzl objects from a Parcel laid out as a header giving the object's end offset, followed
 * by tagged fields. Each loop step reads a field header and dispatches on its id to read an int, a
 * string or a byte into a local. Ids it does not know are skipped, so field order in the parcel
 * does not matter. Fields that never appear keep null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzl;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset bounds the loop and is passed again to the check once reading stops.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        byte b = 0;
        byte b2 = 0;
        byte b3 = 0;
        byte b4 = 0;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The field id sits in the low 16 bits of the header
            switch ((char) readHeader) {
                case 2:
                    i = ParcelReader.readInt(readHeader, parcel);
                    break;
                case 3:
                    str = ParcelReader.createString(readHeader, parcel);
                    break;
                case 4:
                    str2 = ParcelReader.createString(readHeader, parcel);
                    break;
                case 5:
                    str3 = ParcelReader.createString(readHeader, parcel);
                    break;
                case 6:
                    str4 = ParcelReader.createString(readHeader, parcel);
                    break;
                case 7:
                    str5 = ParcelReader.createString(readHeader, parcel);
                    break;
                case 8:
                    str6 = ParcelReader.createString(readHeader, parcel);
                    break;
                // Ids 9 to 12 are bytes; id 13 is a string that the constructor takes last, after
                // the four bytes.
                case 9:
                    b = ParcelReader.readByte(readHeader, parcel);
                    break;
                case 10:
                    b2 = ParcelReader.readByte(readHeader, parcel);
                    break;
                case 11:
                    b3 = ParcelReader.readByte(readHeader, parcel);
                    break;
                case 12:
                    b4 = ParcelReader.readByte(readHeader, parcel);
                    break;
                case 13:
                    str7 = ParcelReader.createString(readHeader, parcel);
                    break;
                default:
                    // Id 1 and any id above 13 land here, so a parcel carrying extra fields still
                    // parses.
                    ParcelReader.skipUnknownField(readHeader, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(validateObjectHeader, parcel);
        return new zzl(i, str, str2, str3, str4, str5, str6, b, b2, b3, b4, str7);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested size with every slot null, as
        // Parcelable.Creator.newArray expects.
        return new zzl[i];
    }
}
