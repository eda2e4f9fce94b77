package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.zzen;

public final class WearableConnectionCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      int code = 0;
      ConnectionConfiguration[] configurations = null;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != '\u0002') {
            if (fieldId != '\u0003') {
               ParcelReader.skipField(header, parcel);
            } else {
               configurations = (ConnectionConfiguration[]) ParcelReader.readTypedArray(parcel, header, ConnectionConfiguration.CREATOR);
            }
         } else {
            code = ParcelReader.readInt(header, parcel);
         }
      }

      ParcelReader.ensureEnd(end, parcel);
      return new zzen(code, configurations);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzen[size];
   }
}
