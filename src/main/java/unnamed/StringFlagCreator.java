/*
 * Rebuilds a zzb from a tagged-field Parcel, reading up to the end position given by the object
 * header. Field 1 is a string and field 2 a boolean; unknown fields are skipped, and missing ones
 * stay null or false. newArray makes typed zzb arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzb;

public final class StringFlagCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelFieldReader.readObjectHeader(parcel);
      String value = null;
      boolean flag = false;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch ((char)header) {
            case 1:
               value = ParcelFieldReader.readString(header, parcel);
               break;
            case 2:
               flag = ParcelFieldReader.readBoolean(header, parcel);
               break;
            default:
               ParcelFieldReader.skipUnknownField(header, parcel);
         }
      }

      ParcelFieldReader.validateObjectHeader(end, parcel);
      return new zzb(value, flag);
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzb[i];
   }
}
