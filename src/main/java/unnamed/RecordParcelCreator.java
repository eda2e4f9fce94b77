package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;

public final class RecordParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int i) {
        return new zzr[i];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelFieldReader.readHeader(parcel);
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        long longValue = 0L;
        long longValue2 = 0L;
        String s5 = null;
        boolean boolValue = true;
        boolean boolValue2 = false;
        long longValue3 = -2147483648L;
        String s6 = null;
        long longValue4 = 0L;
        int intValue = 0;
        boolean boolValue3 = true;
        boolean boolValue4 = false;
        String s7 = null;
        Boolean simpleBooleanBoxedValue = null;
        long longValue5 = 0L;
        ArrayList simpleList = null;
        String s8 = null;
        String s9 = "";
        String s10 = "";
        String s11 = null;
        boolean boolValue5 = false;
        long longValue6 = 0L;
        int intValue2 = 100;
        String s12 = "";
        int intValue3 = 0;
        long longValue7 = 0L;
        String s13 = null;
        String s14 = "";
        long longValue8 = 0L;
        int intValue4 = 0;
        while (parcel.dataPosition() < end) {
            final int int1 = parcel.readInt();
            switch ((char) int1) {
                case '\u0002': {
                    s = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '\u0003': {
                    s2 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '\u0004': {
                    s3 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '\u0005': {
                    s4 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '\u0006': {
                    longValue = ParcelFieldReader.readLong(int1, parcel);
                    break;
                }
                case '\u0007': {
                    longValue2 = ParcelFieldReader.readLong(int1, parcel);
                    break;
                }
                case '\b': {
                    s5 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '\t': {
                    boolValue = ParcelFieldReader.readBoolean(int1, parcel);
                    break;
                }
                case '\n': {
                    boolValue2 = ParcelFieldReader.readBoolean(int1, parcel);
                    break;
                }
                case '\u000b': {
                    longValue3 = ParcelFieldReader.readLong(int1, parcel);
                    break;
                }
                case '\f': {
                    s6 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '\u000e': {
                    longValue4 = ParcelFieldReader.readLong(int1, parcel);
                    break;
                }
                case '\u000f': {
                    intValue = ParcelFieldReader.readInt(int1, parcel);
                    break;
                }
                case '\u0010': {
                    boolValue3 = ParcelFieldReader.readBoolean(int1, parcel);
                    break;
                }
                case '\u0012': {
                    boolValue4 = ParcelFieldReader.readBoolean(int1, parcel);
                    break;
                }
                case '\u0013': {
                    s7 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '\u0015': {
                    simpleBooleanBoxedValue = ParcelFieldReader.readBooleanObject(int1, parcel);
                    break;
                }
                case '\u0016': {
                    longValue5 = ParcelFieldReader.readLong(int1, parcel);
                    break;
                }
                case '\u0017': {
                    simpleList = ParcelFieldReader.readList(int1, parcel);
                    break;
                }
                case '\u0018': {
                    s8 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '\u0019': {
                    s9 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '\u001a': {
                    s10 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '\u001b': {
                    s11 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '\u001c': {
                    boolValue5 = ParcelFieldReader.readBoolean(int1, parcel);
                    break;
                }
                case '\u001d': {
                    longValue6 = ParcelFieldReader.readLong(int1, parcel);
                    break;
                }
                case '\u001e': {
                    intValue2 = ParcelFieldReader.readInt(int1, parcel);
                    break;
                }
                case '\u001f': {
                    s12 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case ' ': {
                    intValue3 = ParcelFieldReader.readInt(int1, parcel);
                    break;
                }
                case '\"': {
                    longValue7 = ParcelFieldReader.readLong(int1, parcel);
                    break;
                }
                case '#': {
                    s13 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '$': {
                    s14 = ParcelFieldReader.readString(int1, parcel);
                    break;
                }
                case '%': {
                    longValue8 = ParcelFieldReader.readLong(int1, parcel);
                    break;
                }
                case '&': {
                    intValue4 = ParcelFieldReader.readInt(int1, parcel);
                    break;
                }
                default: {
                    ParcelFieldReader.skipField(int1, parcel);
                    break;
                }
            }
        }
        ParcelFieldReader.checkAtEnd(end, parcel);
        return new zzr(s, s2, s3, s4, longValue, longValue2, s5, boolValue, boolValue2, longValue3, s6, longValue4, intValue, boolValue3, boolValue4, s7, simpleBooleanBoxedValue, longValue5, simpleList, s8, s9, s10, s11, boolValue5, longValue6, intValue2, s12, intValue3, longValue7, s13, s14, longValue8, intValue4);
    }
}
