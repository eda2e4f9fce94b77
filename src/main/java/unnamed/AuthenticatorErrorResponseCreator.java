/*
 * Rebuilds an AuthenticatorErrorResponse from a Parcel by reading field headers up to the end that
 * validateObjectHeader returns. Id 2 holds the error code, 3 the message and 4 the request id.
 * Other ids are skipped, and absent fields keep 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;

public final class AuthenticatorErrorResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int errorCode = 0;
        int end = ParcelReader.validateObjectHeader(in);
        String errorMessage = null;
        int requestId = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of the header are the field id.
            char type = (char) header;
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        requestId = ParcelReader.readIntField(header, in);
                    }
                } else {
                    errorMessage = ParcelReader.readStringField(header, in);
                }
            } else {
                errorCode = ParcelReader.readIntField(header, in);
            }
        }
        ParcelReader.finishHeader(end, in);
        return new AuthenticatorErrorResponse(errorCode, errorMessage, requestId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthenticatorErrorResponse[size];
    }
}
