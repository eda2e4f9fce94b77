/*
 * Client-side binder proxy: each method writes its arguments into the Parcel returned by zza(),
 * passes it to zzB with a transaction code, reads one strong binder from the reply and converts it
 * to an IModuleContext with CharSets.asIModuleContext.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class DynamiteLoaderProxy extends zza {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Sent with transaction code 3; the write order (wrapper, string, int, wrapper) must match
     * what the remote side reads.
     */
    public final IModuleContext loadModuleWithFallback(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, objectWrapper2);
        Parcel reply = zzB(3, data);
        IModuleContext moduleContext = CharSets.asIModuleContext(reply.readStrongBinder());
        // The binder has to be read before the reply Parcel is recycled.
        reply.recycle();
        return moduleContext;
    }

    /**
     * Same wire layout as loadModuleWithFallback, but sent with transaction code 2.
     */
    public final IModuleContext loadModule(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, objectWrapper2);
        Parcel reply = zzB(2, data);
        IModuleContext moduleContext = CharSets.asIModuleContext(reply.readStrongBinder());
        reply.recycle();
        return moduleContext;
    }
}
