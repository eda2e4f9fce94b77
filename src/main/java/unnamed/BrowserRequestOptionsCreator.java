/*
 * Rebuilds BrowserPublicKeyCredentialRequestOptions from SafeParcel data. It first reads the
 * object header, which gives the end position. It then reads tagged fields up to that point: id 2
 * holds the request options, 3 the origin URI and 4 the client data hash. Fields with other ids
 * are skipped, and any field missing from the parcel is passed to the constructor as null.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BrowserRequestOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PublicKeyCredentialRequestOptions requestOptions = null;
        Uri origin = null;
        byte[] clientDataHash = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id. The
            // full header still goes to the reader so it can find the field's size.
            switch(((char)header)) {
                case 2: {
                    requestOptions = (PublicKeyCredentialRequestOptions)SafeParcelReader.createParcelable(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
                    break;
                }
                case 3: {
                    origin = (Uri)SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                }
                case 4: {
                    clientDataHash = SafeParcelReader.createByteArray(header, parcel);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(header, parcel);
                }
            }
        }

        // Checks that reading ended exactly at the end position taken from the header, so a field
        // that overran the object is caught.
        SafeParcelReader.ensureAtEnd(end, parcel);
        return new BrowserPublicKeyCredentialRequestOptions(requestOptions, origin, clientDataHash);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by the Parcelable.Creator contract: returns a typed array of the given size,
        // with every slot null.
        return new BrowserPublicKeyCredentialRequestOptions[size];
    }
}
