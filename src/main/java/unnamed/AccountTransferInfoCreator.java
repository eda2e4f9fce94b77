package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;

import java.util.HashSet;

public final class AccountTransferInfoCreator implements Parcelable.Creator {
	public final Object createFromParcel(Parcel parcel) {
		int end = GmsHelper.validateObjectHeader(parcel);
		HashSet hashSet = new HashSet();
		int intField1 = 0;
		String text = null;
		byte[] bytes = null;
		PendingIntent pendingIntent = null;
		DeviceMetaData deviceMetaData = null;
		int intField3 = 0;
		while (parcel.dataPosition() < end) {
			int readInt = parcel.readInt();
			switch ((char) readInt) {
				case '\u0001':
					intField1 = GmsHelper.readInt(readInt, parcel);
					hashSet.add(1);
					break;
				case '\u0002':
					text = GmsHelper.createString(readInt, parcel);
					hashSet.add(2);
					break;
				case '\u0003':
					intField3 = GmsHelper.readInt(readInt, parcel);
					hashSet.add(3);
					break;
				case '\u0004':
					bytes = GmsHelper.createByteArray(readInt, parcel);
					hashSet.add(4);
					break;
				case '\u0005':
					pendingIntent = (PendingIntent) GmsHelper.createParcelable(parcel, readInt, PendingIntent.CREATOR);
					hashSet.add(5);
					break;
				case '\u0006':
					deviceMetaData = (DeviceMetaData) GmsHelper.createParcelable(parcel, readInt, DeviceMetaData.CREATOR);
					hashSet.add(6);
					break;
				default:
					GmsHelper.skipUnknownField(readInt, parcel);
					break;
			}
		}
		if (parcel.dataPosition() == end) {
			return new zzw(hashSet, intField1, text, intField3, bytes, pendingIntent, deviceMetaData);
		}
		throw new SafeParcelReader$ParseException(MiscUtils.concatIntString(end, "Overread allowed size end="), parcel);
	}

	public final Object[] newArray(int i) {
		return new zzw[i];
	}
}
