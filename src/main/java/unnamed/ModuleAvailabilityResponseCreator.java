/*
 * Rebuilds a ModuleAvailabilityResponse from a parcel. It walks the tagged fields up to the end
 * position returned by the header check, reading field 1 as a boolean and field 2 as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean modulesAvailable = false;
        int availabilityStatus = 0;
        int end = ConfirmDialog.validateHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of each header. Unknown ids are skipped, and absent
            // fields keep the defaults false and 0. ensureAtEnd then checks that reading stopped
            // at the end position.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId == 2) {
                    availabilityStatus = ConfirmDialog.readInt(header, parcel);
                } else {
                    ConfirmDialog.skipField(header, parcel);
                }
            } else {
                modulesAvailable = ConfirmDialog.readBoolean(header, parcel);
            }
        }
        ConfirmDialog.ensureAtEnd(end, parcel);
        return new ModuleAvailabilityResponse(modulesAvailable, availabilityStatus);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleAvailabilityResponse[i];
    }
}
