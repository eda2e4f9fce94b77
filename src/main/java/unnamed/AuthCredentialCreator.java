/*
 * Rebuilds a zzc object from a Parcel laid out as a header followed by tagged fields, read through
 * ParcelReader. createFromParcel first reads the object header to learn the end position. It then
 * loops over fields until that position, picks each field by the id in its header, and checks the
 * end once more before passing all seven values to the zzc constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzait;
import com.google.firebase.auth.zzc;

public final class AuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Array factory used by the Parcelable machinery; the array is sized to i, so 0 gives an
        // empty array.
        return new zzc[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        zzait authResponse = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id. Ids 1
            // to 3 and 5 to 7 are strings, and id 4 is a nested zzait read through its own
            // CREATOR.
            switch ((char) header) {
                case 1:
                    str = ParcelReader.createString(header, parcel);
                    break;
                case 2:
                    str2 = ParcelReader.createString(header, parcel);
                    break;
                case 3:
                    str3 = ParcelReader.createString(header, parcel);
                    break;
                case 4:
                    authResponse = (zzait) ParcelReader.createParcelable(parcel, header, zzait.CREATOR);
                    break;
                case 5:
                    str4 = ParcelReader.createString(header, parcel);
                    break;
                case 6:
                    str5 = ParcelReader.createString(header, parcel);
                    break;
                case 7:
                    str6 = ParcelReader.createString(header, parcel);
                    break;
                default:
                    // Unknown ids are skipped, not rejected, so a parcel with extra fields still
                    // decodes. A field that never appears stays null in the constructor call.
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new zzc(str, str2, str3, authResponse, str4, str5, str6);
    }
}
