/*
 * Rebuilds a zzhg from a Parcel by reading tagged fields until the end position given by the
 * header. Field 2 supplies an int, field 3 supplies a zzbr through its CREATOR, and any other
 * field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzbr;
import com.google.android.gms.wearable.internal.zzhg;

public final class ConfigParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelFieldReader.readHeader(parcel);
    // Fields that never appear leave these at null and 0 in the result.
    zzbr info = null;
    int i = 0;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The char cast keeps the low 16 bits of the header int, which are used here as the field
      // id.
      int i2 = (char) readInt;
      if (i2 != 2) {
        if (i2 != 3) {
          ParcelFieldReader.skipField(readInt, parcel);
        } else {
          info = (zzbr) ParcelFieldReader.readParcelable(parcel, readInt, zzbr.CREATOR);
        }
      } else {
        i = ParcelFieldReader.readIntField(readInt, parcel);
      }
    }
    ParcelFieldReader.finishHeader(end, parcel);
    return new zzhg(i, info);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzhg[i];
  }
}
