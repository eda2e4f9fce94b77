/*
 * Rebuilds an AuthenticationExtensionsCredPropsOutputs from a Parcel by reading header-prefixed
 * fields up to an end position, keeping field 1 as its only boolean value. newArray supplies typed
 * arrays of the same class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;

public final class AuthenticationExtensionsCredPropsOutputsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = Dd4.S(parcel);
      // Stays false when field 1 never appears before the end position.
      boolean value = false;
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header as the field id, e.g. header
         // 0x00040001 gives id 1.
         char fieldId = (char)header;
         if(fieldId != 1) {
            Dd4.P(header, parcel);
         } else {
            value = Dd4.B(header, parcel);
         }
      }

      Dd4.v(end, parcel);
      return new AuthenticationExtensionsCredPropsOutputs(value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AuthenticationExtensionsCredPropsOutputs[size];
   }
}
