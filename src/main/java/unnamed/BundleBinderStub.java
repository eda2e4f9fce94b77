/*
 * Binder stub that decodes transactions carrying one optional Bundle and forwards them to a
 * BundleServiceImpl: code 2 calls handleBundle, code 3 calls zzb, and every other code returns
 * false.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleBinderStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 are outside the user transaction range, so Binder's built-in
        // handling runs first; anything it leaves unhandled ends at the default case.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User codes must carry the matching interface token; enforceInterface throws on a
            // mismatch before any payload is read.
            data.enforceInterface(getInterfaceDescriptor());
        }
        BundleService iCloudSave = (BundleServiceImpl) this;
        switch (code) {
            case 2:
                // A leading int of 0 means no Bundle was written, so the handler gets null; any
                // bytes left unread afterwards cause BadParcelableException instead of a call.
                Bundle bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                int dataAvail = data.dataAvail();
                if (dataAvail <= 0) {
                    iCloudSave.handleBundle(bundle);
                    return true;
                }
                StringBuilder sb = new StringBuilder("Parcel data not fully consumed, unread size: ");
                sb.append(dataAvail);
                throw new BadParcelableException(sb.toString());
            case 3:
                Bundle bundle2 = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                int dataAvail2 = data.dataAvail();
                if (dataAvail2 <= 0) {
                    iCloudSave.zzb(bundle2);
                    return true;
                }
                StringBuilder sb2 = new StringBuilder("Parcel data not fully consumed, unread size: ");
                sb2.append(dataAvail2);
                throw new BadParcelableException(sb2.toString());
            default:
                return false;
        }
    }
}
