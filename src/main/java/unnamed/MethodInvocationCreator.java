/*
 * Rebuilds a MethodInvocation from a Parcel written as a sequence of tagged fields. Each header's
 * field id picks the slot to fill and unknown ids are skipped. The nine slots go to the
 * constructor once the declared end is reached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateHeader yields the end position of this object's data, and the loop reads only up
        // to that point.
        final int end = ParcelFieldReader.validateHeader(parcel);
        int intAt1 = 0;
        int intAt2 = 0;
        int intAt3 = 0;
        long longAt4 = 0L;
        long longAt5 = 0L;
        String stringAt6 = null;
        String stringAt7 = null;
        int intAt8 = 0;
        // Fields absent from the parcel keep these defaults: 0 or null, except field 9, which
        // defaults to -1.
        int intAt9 = -1;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id. Example: a header of
            // 0x00040003 selects case 3.
            switch ((char)header) {
                default: {
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    ParcelFieldReader.skipField(header, parcel);
                    break;
                }
                case 9: {
                    intAt9 = ParcelFieldReader.readInt(header, parcel);
                    break;
                }
                case 8: {
                    intAt8 = ParcelFieldReader.readInt(header, parcel);
                    break;
                }
                case 7: {
                    stringAt7 = ParcelFieldReader.readString(header, parcel);
                    break;
                }
                case 6: {
                    stringAt6 = ParcelFieldReader.readString(header, parcel);
                    break;
                }
                case 5: {
                    longAt5 = ParcelFieldReader.readLong(header, parcel);
                    break;
                }
                case 4: {
                    longAt4 = ParcelFieldReader.readLong(header, parcel);
                    break;
                }
                case 3: {
                    intAt3 = ParcelFieldReader.readInt(header, parcel);
                    break;
                }
                case 2: {
                    intAt2 = ParcelFieldReader.readInt(header, parcel);
                    break;
                }
                case 1: {
                    intAt1 = ParcelFieldReader.readInt(header, parcel);
                    break;
                }
            }
        }
        ParcelFieldReader.checkEnd(end, parcel);
        // The arguments follow field ids 1 through 9 in order.
        return new MethodInvocation(intAt1, intAt2, intAt3, longAt4, longAt5, stringAt6, stringAt7, intAt8, intAt9);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Array sized for Parcelable.Creator; its elements start out null.
        return new MethodInvocation[n];
    }
}
