/*
 * Reads a DynamicLinkData out of a Parcel as a Parcelable.Creator by walking field headers up to
 * the end position that SafeParcelReader.S returns. Each header's id selects which of six values
 * the matching SafeParcelReader call reads, and any other id goes to SafeParcelReader.P. The
 * values are copied into a new object only after the loop and SafeParcelReader.v with the same
 * end.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class DynamicLinkDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DynamicLinkData[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.S(parcel);
        String firstString = null;
        String secondString = null;
        Bundle bundle = null;
        Uri uri = null;
        // Fields absent from the parcel keep these defaults: null for the two strings, the bundle
        // and the uri, and 0 for the int and the long.
        long longValue = 0;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id; for example,
            // a header of 0x00080003 selects case 3.
            switch ((char) readInt) {
                case 1:
                    firstString = SafeParcelReader.p(readInt, parcel);
                    break;
                case 2:
                    secondString = SafeParcelReader.p(readInt, parcel);
                    break;
                case 3:
                    intValue = SafeParcelReader.H(readInt, parcel);
                    break;
                case 4:
                    longValue = SafeParcelReader.J(readInt, parcel);
                    break;
                case 5:
                    bundle = SafeParcelReader.l(readInt, parcel);
                    break;
                case 6:
                    uri = (Uri) SafeParcelReader.o(parcel, readInt, Uri.CREATOR);
                    break;
                default:
                    SafeParcelReader.P(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.v(end, parcel);
        // a and b receive the strings from ids 1 and 2, c the int from 3, d the long from 4, e the
        // Bundle from 5 and f the Uri from 6.
        DynamicLinkData dynamicLinkData = new DynamicLinkData();
        dynamicLinkData.a = firstString;
        dynamicLinkData.b = secondString;
        dynamicLinkData.c = intValue;
        dynamicLinkData.d = longValue;
        dynamicLinkData.e = bundle;
        dynamicLinkData.f = uri;
        return dynamicLinkData;
    }
}
