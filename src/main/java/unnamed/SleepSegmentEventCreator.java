/*
 * Field ids 1 through 5 fill five locals that start at zero, so fields missing from the parcel
 * reach the SleepSegmentEvent constructor as 0. Headers with any other id go to SafeParcelReader.P
 * instead.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for SleepSegmentEvent objects, based on the standard Android Parcelable Creator pattern.
 * This class reconstructs a SleepSegmentEvent from a Parcel.
 */
public final class SleepSegmentEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.S(parcel);
        long longValue1 = 0;
        long longValue2 = 0;
        int intValue1 = 0;
        int intValue2 = 0;
        int intValue3 = 0;
        // Reads headers until the parcel position reaches end; the cast to char keeps the header's
        // low 16 bits as the field id.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    longValue1 = SafeParcelReader.J(header, parcel);
                    break;
                case 2:
                    longValue2 = SafeParcelReader.J(header, parcel);
                    break;
                case 3:
                    intValue1 = SafeParcelReader.H(header, parcel);
                    break;
                case 4:
                    intValue2 = SafeParcelReader.H(header, parcel);
                    break;
                case 5:
                    intValue3 = SafeParcelReader.H(header, parcel);
                    break;
                default:
                    SafeParcelReader.P(header, parcel);
                    break;
            }
        }
        SafeParcelReader.v(end, parcel);
        // The values from fields 3 to 5 come first in the constructor call and those from fields 1
        // and 2 last.
        return new SleepSegmentEvent(intValue1, intValue2, intValue3, longValue1, longValue2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SleepSegmentEvent[size];
    }
}
