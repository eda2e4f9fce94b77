/*
 * A Parcelable creator for zzhk. It reads field 2 as an int and field 3 as a string from a
 * safe-parcel block and skips any other id. If a field is missing, its value stays 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhk;

public final class WearableStatusCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		String str = null;
		int i = 0;
		int end = ParcelReader.validateHeader(parcel);
		while (parcel.dataPosition() < end) {
			int readInt = parcel.readInt();
			switch ((char) readInt) {
				case 2:
					i = ParcelReader.readInt(readInt, parcel);
					break;
				case 3:
					str = ParcelReader.readString(readInt, parcel);
					break;
				default:
					ParcelReader.skipUnknownField(readInt, parcel);
					break;
			}
		}
		ParcelReader.ensureAtEnd(end, parcel);
		return new zzhk(i, str);
	}

	@Override
	public final Object[] newArray(int i) {
		// Returns an array of length i with every element null.
		return new zzhk[i];
	}
}
