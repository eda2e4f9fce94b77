/*
 * Rebuilds a Firebase EmailAuthCredential from a Parcel in the tagged-field layout. An object
 * header gives the end position, then each field starts with an int header whose low 16 bits are
 * the field id. Ids 1 to 4 are strings and id 5 is a boolean, all in constructor order. Unknown
 * ids are skipped, and absent fields stay null or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.EmailAuthCredential;

public final class EmailAuthCredentialCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelFieldReader.readObjectHeader(parcel);
      String first = null;
      String second = null;
      String third = null;
      String fourth = null;
      boolean flag = false;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the low 16 bits, the field id; the whole header still goes to the
         // reader.
         switch ((char)header) {
            case 1:
               first = ParcelFieldReader.readString(header, parcel);
               break;
            case 2:
               second = ParcelFieldReader.readString(header, parcel);
               break;
            case 3:
               third = ParcelFieldReader.readString(header, parcel);
               break;
            case 4:
               fourth = ParcelFieldReader.readString(header, parcel);
               break;
            case 5:
               flag = ParcelFieldReader.readBoolean(header, parcel);
               break;
            default:
               ParcelFieldReader.skipUnknownField(header, parcel);
         }
      }

      // Checks where reading stopped against the recorded end before the object is built.
      ParcelFieldReader.validateObjectHeader(end, parcel);
      return new EmailAuthCredential(first, second, third, fourth, flag);
   }

   @Override
   public final Object[] newArray(int i) {
      return new EmailAuthCredential[i];
   }
}
