/*
 * Rebuilds a SavePasswordRequest from a field-tagged parcel. It validates the header to learn the
 * end position and reads tagged fields until that position. It then confirms the end and
 * constructs the request.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;

/**
 * {@link Parcelable.Creator} for {@link SavePasswordRequest}.
 * <p>
 * Field IDs: field 1 = {@link SignInPassword}, field 2 = {@link String},
 * field 3 = {@code int}; other fields are skipped.
 */
public final class SavePasswordRequestCreator implements Parcelable.Creator {

    @Override
    public SavePasswordRequest createFromParcel(Parcel in) {
        int end = ParcelFieldReader.validateHeader(in);
        SignInPassword password = null;
        String publicKey = null;
        // Fields absent from the parcel keep these defaults: null password, null key and uid 0.
        int uid = 0;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The cast to char keeps the header's low 16 bits as the field id, while each reader
            // still receives the full header.
            switch ((char) header) {
                case 1 ->
                    password = (SignInPassword) ParcelFieldReader.readParcelable(in, header, SignInPassword.CREATOR);
                case 2 ->
                    publicKey = ParcelFieldReader.readString(header, in);
                case 3 ->
                    uid = ParcelFieldReader.readInt(header, in);
                default ->
                    ParcelFieldReader.skipField(header, in);
            }
        }

        // The end is checked after the loop, so a field read that overran the recorded end is
        // caught before the request is built.
        ParcelFieldReader.ensureAtEnd(end, in);
        return new SavePasswordRequest(password, publicKey, uid);
    }

    @Override
    public SavePasswordRequest[] newArray(int size) {
        return new SavePasswordRequest[size];
    }
}
