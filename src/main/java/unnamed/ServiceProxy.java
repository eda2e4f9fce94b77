package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;

/**
 * Client proxy for a binder interface. Each method calls zzB with transaction code 1 or 2 and the
 * parcel from zza, reads its value from the returned reply, and recycles the reply before
 * returning.
 */
public final class ServiceProxy extends zza implements ServiceInterface {

    @Override
    public final ServiceHandle getHandle() throws RemoteException {
        Parcel reply = this.zzB(1, this.zza());
        // The strong binder read from the reply is turned into a ServiceHandle by the stub's
        // asInterface.
        IBinder binder = reply.readStrongBinder();
        ServiceHandle handle = ServiceHandleStub.asInterface(binder);
        // The handle is built before recycle, because a reply parcel must not be read after it is
        // recycled.
        reply.recycle();
        return handle;
    }

    @Override
    public final int getCode() throws RemoteException {
        // Transaction 2 replies with a single int.
        Parcel reply = this.zzB(2, this.zza());
        int code = reply.readInt();
        reply.recycle();
        return code;
    }

    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
