/*
 * Rebuilds a FacebookAuthCredential from a parcel by scanning tagged fields up to the object's end
 * and keeping only field 1 as the access token.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.FacebookAuthCredential;

public final class FacebookAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        String accessToken = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; other
            // ids are skipped, and a missing field 1 leaves the token null.
            if ((char) readInt != 1) {
                ParcelFieldReader.skipUnknownField(readInt, parcel);
            } else {
                accessToken = ParcelFieldReader.createString(readInt, parcel);
            }
        }
        ParcelFieldReader.ensureAtEnd(end, parcel);
        return new FacebookAuthCredential(accessToken);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FacebookAuthCredential[i];
    }
}
