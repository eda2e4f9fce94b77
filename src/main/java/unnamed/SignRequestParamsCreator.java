/*
 * A Parcelable creator that rebuilds SignRequestParams from a safe-parcel block. It reads the
 * header to find where the block ends, then loops over tagged fields. Fields 2 to 8 are stored in
 * locals and all others are skipped. The end position is checked before the object is constructed.
 * Fields absent from the parcel stay null.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import java.util.ArrayList;

public final class SignRequestParamsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateHeader(parcel);
		Integer integer = null;
		Double doubleValue = null;
		Uri uri = null;
		byte[] bytes = null;
		ArrayList keys = null;
		ChannelIdValue channelIdValue = null;
		String string = null;
		while (parcel.dataPosition() < end) {
			int readInt = parcel.readInt();
			// The low 16 bits of each header int hold the field id, and the cast to char extracts
			// them. The whole int is passed to the reader, which also needs the size held in the
			// other bits.
			switch ((char) readInt) {
				case 2:
					integer = ParcelReader.readIntegerObject(readInt, parcel);
					break;
				case 3:
					doubleValue = ParcelReader.readDoubleObject(readInt, parcel);
					break;
				case 4:
					uri = (Uri) ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
					break;
				case 5:
					bytes = ParcelReader.readByteArray(readInt, parcel);
					break;
				case 6:
					keys = ParcelReader.readTypedList(parcel, readInt, RegisteredKey.CREATOR);
					break;
				case 7:
					channelIdValue = (ChannelIdValue) ParcelReader.readParcelable(parcel, readInt, ChannelIdValue.CREATOR);
					break;
				case 8:
					string = ParcelReader.readString(readInt, parcel);
					break;
				// Unknown ids are skipped by their declared size, so reading continues with the
				// next field.
				default:
					ParcelReader.skipUnknownField(readInt, parcel);
					break;
			}
		}
		ParcelReader.ensureAtEnd(end, parcel);
		return new SignRequestParams(integer, doubleValue, uri, bytes, keys, channelIdValue, string);
	}

	@Override
	public final Object[] newArray(int i) {
		// Returns an array of length i with every element null.
		return new SignRequestParams[i];
	}
}
