/*
 * Rebuilds a PlaceReport from a parcel. Tagged fields are read until the end position given by the
 * header. Field id 1 is an int, defaulting to 0, and ids 2, 3 and 4 are strings, defaulting to
 * null; all four are passed to the constructor in id order. Any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceReport;

public final class PlaceReportCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int number = 0;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            char c = (char) i;
            if (c == 1) {
                number = ParcelReader.readInt(i, parcel);
            } else if (c == 2) {
                firstText = ParcelReader.createString(i, parcel);
            } else if (c == 3) {
                secondText = ParcelReader.createString(i, parcel);
            } else if (c != 4) {
                ParcelReader.skipUnknownField(i, parcel);
            } else {
                thirdText = ParcelReader.createString(i, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new PlaceReport(number, firstText, secondText, thirdText);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PlaceReport[i];
    }
}
