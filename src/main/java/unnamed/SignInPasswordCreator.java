/*
 * Parcelable creator that reads a SignInPassword from a parcel as a sequence of tagged fields:
 * field 1 is the id, field 2 is the password, and any other field is handed back to
 * SafeParcelReader with its header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInPasswordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.S(parcel);
        String id = null;
        String password = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                id = SafeParcelReader.p(header, parcel);
            } else if (fieldId != 2) {
                SafeParcelReader.P(header, parcel);
            } else {
                password = SafeParcelReader.p(header, parcel);
            }
        }
        SafeParcelReader.v(end, parcel);
        // Absent fields stay null, and a repeated field overwrites the earlier value.
        return new SignInPassword(id, password);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SignInPassword[size];
    }
}
