/*
 * Rebuilds a GetSignInIntentRequest from a parcel laid out as tagged fields. The header read gives
 * the end position, and each loop turn then reads one field header and stores that field's value
 * by its id. Unknown ids are skipped. Fields that never appear keep null, false or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;

public final class GetSignInIntentRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean flag = false;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id, while the whole header int is
            // still passed on to the reader calls.
            switch ((char) readInt) {
                case 1:
                    str = ParcelReader.readString(readInt, parcel);
                    break;
                case 2:
                    str3 = ParcelReader.readString(readInt, parcel);
                    break;
                case 3:
                    str2 = ParcelReader.readString(readInt, parcel);
                    break;
                case 4:
                    str4 = ParcelReader.readString(readInt, parcel);
                    break;
                case 5:
                    flag = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 6:
                    i = ParcelReader.readInt(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        // Checks the parcel position against end once the loop has finished.
        ParcelReader.ensureAtEnd(end, parcel);
        // str3 holds field 2 and str2 holds field 3, so the arguments run in field order 1 to 6.
        return new GetSignInIntentRequest(str, str3, str2, str4, flag, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GetSignInIntentRequest[i];
    }
}
