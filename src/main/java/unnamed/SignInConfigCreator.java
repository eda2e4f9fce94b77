/*
 * Rebuilds a SignInConfiguration from a Parcel: a header read gives an end position, then tagged
 * fields are read until that position, keeping field 2 as a string and field 5 as
 * GoogleSignInOptions and skipping any other. Fields never seen stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

public final class SignInConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeader(parcel);
        String stringValue = null;
        GoogleSignInOptions googleSignInOptions = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id; e.g. header 0x00080002 gives id
            // 2.
            char fieldId = (char) header;
            if (fieldId == 2) {
                stringValue = ParcelFieldReader.readString(header, parcel);
            } else if (fieldId != 5) {
                ParcelFieldReader.skipField(header, parcel);
            } else {
                googleSignInOptions = (GoogleSignInOptions) ParcelFieldReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
            }
        }
        ParcelFieldReader.checkEnd(end, parcel);
        return new SignInConfiguration(stringValue, googleSignInOptions);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested size whose slots all start null.
        return new SignInConfiguration[size];
    }
}
