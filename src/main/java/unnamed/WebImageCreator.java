/*
 * Rebuilds a WebImage from a parcel. It reads field headers until the end position given by Dd4.S,
 * assigns fields by id, hands any other header to Dd4.P, and then calls Dd4.v before constructing
 * the image.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

public final class WebImageCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int validateObjectHeader = Dd4.S(parcel);
        int n = 0;
        Uri uri = null;
        int intField = 0;
        int intField2 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, and that value is the field id.
            switch ((char)header) {
                default: {
                    Dd4.P(header, parcel);
                    continue;
                }
                case 4: {
                    n = Dd4.H(header, parcel);
                    continue;
                }
                case 3: {
                    intField = Dd4.H(header, parcel);
                    continue;
                }
                case 2: {
                    uri = (Uri)Dd4.o(parcel, header, Uri.CREATOR);
                    continue;
                }
                case 1: {
                    intField2 = Dd4.H(header, parcel);
                    continue;
                }
            }
        }
        Dd4.v(validateObjectHeader, parcel);
        // Ids map to the constructor in the order 1, 2, 3, 4. A field absent from the parcel stays
        // 0, or null for the Uri.
        return new WebImage(intField2, uri, intField, n);
    }
    
    @Override
    public final Object[] newArray(int n) {
        return new WebImage[n];
    }
}
