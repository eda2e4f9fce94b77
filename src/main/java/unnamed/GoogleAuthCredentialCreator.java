/*
 * Rebuilds a GoogleAuthCredential from a parcel. The tagged fields are read up to the end position
 * from the header, using the low 16 bits of each field's int as its id. Ids 1 and 2 are strings,
 * passed to the constructor in that order. Other ids are skipped, and an absent field stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.GoogleAuthCredential;

public final class GoogleAuthCredentialCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String firstText = null;
        String secondText = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            char c = (char) i;
            if (c == 1) {
                firstText = ParcelReader.createString(i, parcel);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(i, parcel);
            } else {
                secondText = ParcelReader.createString(i, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new GoogleAuthCredential(firstText, secondText);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleAuthCredential[i];
    }
}
