/*
 * Rebuilds a zzj from a parcel by reading tagged fields until the object's end: field 1 is a
 * bundle, 2 a Feature array, 3 an int and 4 a ConnectionTelemetryConfiguration.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public final class TelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Feature[] features = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        // Fields that are absent keep these defaults: null for objects and zero for the int.
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id that
            // picks the reader.
            switch ((char) readInt) {
                case 1:
                    bundle = ParcelFieldReader.createBundle(readInt, parcel);
                    break;
                case 2:
                    features = (Feature[]) ParcelFieldReader.createTypedArray(parcel, readInt, Feature.CREATOR);
                    break;
                case 3:
                    intValue = ParcelFieldReader.readInt(readInt, parcel);
                    break;
                case 4:
                    connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) ParcelFieldReader.createParcelable(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields in the parcel do not stop the read.
                    ParcelFieldReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(end, parcel);
        return new zzj(bundle, features, intValue, connectionTelemetryConfiguration);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzj[i];
    }
}
