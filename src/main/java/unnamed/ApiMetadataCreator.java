/*
 * Builds ApiMetadata objects from a Parcel: `readApiMetadata` walks the tagged fields up to the
 * end offset returned by `readHeaderEnd`, keeps field 1 as ComplianceOptions and skips the rest,
 * and `createFromParcel` simply delegates to it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public final class ApiMetadataCreator implements Parcelable.Creator {
    public static final ApiMetadata readApiMetadata(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        ComplianceOptions complianceOptions = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header carry the field id; any id other than 1 is skipped,
            // so unknown fields are tolerated.
            if (((char) header) != 1) {
                ParcelFieldReader.skipField(header, parcel);
            } else {
                // If field 1 appears more than once, the last copy wins; if it never appears,
                // ComplianceOptions stays null.
                complianceOptions = (ComplianceOptions) ParcelFieldReader.readParcelable(parcel, header, ComplianceOptions.CREATOR);
            }
        }
        // Runs after the loop so a field that overran the declared end is detected before the
        // object is built.
        ParcelFieldReader.checkAtEnd(end, parcel);
        return new ApiMetadata(complianceOptions);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readApiMetadata(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ApiMetadata[size];
    }
}
