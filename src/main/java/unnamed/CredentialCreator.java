/*
 * Rebuilds a Credential from a tagged Parcel. Field 1 is a string and field 2 is a Bundle. Any
 * other id is skipped. The constructor gets the bundle first and the string second.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.Credential;

public final class CredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        Bundle bundle = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id. A field that is missing from the
            // parcel reaches the constructor as null.
            char fieldId = (char) header;
            if (fieldId == 1) {
                str = ParcelReader.createString(header, parcel);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(header, parcel);
            } else {
                bundle = ParcelReader.createBundle(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new Credential(bundle, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Credential[i];
    }
}
