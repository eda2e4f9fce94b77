/*
 * Parcelable creator that rebuilds a LocationResult from a parcel. It reads field headers until it
 * reaches the end position given by the header check, keeps only the locations field and skips the
 * rest.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
   @Override // android.os.Parcelable.Creator
   public final Object[] newArray(int i) {
      return new LocationResult[i];
   }

   @Override // android.os.Parcelable.Creator
   public final Object createFromParcel(Parcel parcel) {
      // The returned position bounds the loop, so reading stops at this object's data even if more
      // follows in the parcel.
      int end = ConfirmDialog.validateHeader(parcel);
      // If no field with id 1 appears, this starting list is what the result receives.
      List list = LocationResult.b;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Field id 1 holds the locations; anything else is skipped
         if (((char) header) != 1) {
            ConfirmDialog.skipField(header, parcel);
         } else {
            list = ConfirmDialog.readTypedList(parcel, header, Location.CREATOR);
         }
      }
      // Checks that reading ended exactly at the end position after all fields were consumed or
      // skipped.
      ConfirmDialog.ensureAtEnd(end, parcel);
      return new LocationResult(list);
   }
}
