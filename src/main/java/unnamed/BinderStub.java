/*
 * Local Binder base class that serves as its own IInterface. The constructor registers this object
 * under the given descriptor. onTransact checks that descriptor for ordinary transaction codes,
 * then passes each call to the subclass's dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String str) {
        attachInterface(this, str);
    }

    public abstract boolean dispatchTransaction(int i2, Parcel parcel, Parcel parcel2, int i3);

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i2, Parcel parcel, Parcel parcel2, int i3) throws RemoteException {
        // Codes above 16777215 (0xFFFFFF, past the user call range) go to Binder's own handling
        // first, and reach dispatchTransaction unchecked only if Binder declines them.
        if (i2 > 16777215) {
            if (super.onTransact(i2, parcel, parcel2, i3)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i2, parcel, parcel2, i3);
    }
}
