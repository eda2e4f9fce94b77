/*
 * Parcelable creator that rebuilds a SleepClassifyEvent from a parcel of tagged fields. It reads
 * headers until the parcel position reaches the end value obtained from SafeParcelReader, storing
 * fields 1 to 9 into locals by id and handing any other id back to SafeParcelReader. It then
 * builds the event from the locals in constructor order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SleepClassifyEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.S(parcel);
        // Absent fields keep these defaults of 0 and false, and a repeated field overwrites the
        // earlier value.
        int timestampSec = 0;
        int confidence = 0;
        int motion = 0;
        int light = 0;
        int noise = 0;
        int lightDiff = 0;
        int nightOrDay = 0;
        boolean presenceDetected = false;
        int presenceConfidence = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast takes the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    timestampSec = SafeParcelReader.H(header, parcel);
                    break;
                case 2:
                    confidence = SafeParcelReader.H(header, parcel);
                    break;
                case 3:
                    motion = SafeParcelReader.H(header, parcel);
                    break;
                case 4:
                    light = SafeParcelReader.H(header, parcel);
                    break;
                case 5:
                    noise = SafeParcelReader.H(header, parcel);
                    break;
                case 6:
                    lightDiff = SafeParcelReader.H(header, parcel);
                    break;
                case 7:
                    nightOrDay = SafeParcelReader.H(header, parcel);
                    break;
                // '\b' is field 8, the only boolean field.
                case '\b':
                    presenceDetected = SafeParcelReader.B(header, parcel);
                    break;
                // '\t' is field 9.
                case '\t':
                    presenceConfidence = SafeParcelReader.H(header, parcel);
                    break;
                default:
                    SafeParcelReader.P(header, parcel);
                    break;
            }
        }
        SafeParcelReader.v(end, parcel);
        // Argument order follows field ids 1 to 9.
        return new SleepClassifyEvent(timestampSec, confidence, motion, light, noise, lightDiff, nightOrDay, presenceDetected, presenceConfidence);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SleepClassifyEvent[size];
    }
}
