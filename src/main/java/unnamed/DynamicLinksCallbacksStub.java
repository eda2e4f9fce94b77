/*
 * Receives dynamic link callbacks over Binder. It unparcels their arguments, passes the status and
 * any link on to a completion source, and then forwards attached analytics bundles to a logger.
 * The concrete object must also be a DynamicLinksCallbackHost, because transaction 1 casts this to
 * that type to reach completionSource and analyticsRef.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;

public abstract class DynamicLinksCallbacksStub extends Binder implements DynamicLinksCallbacks {
    public DynamicLinksCallbacksStub() {
        super();

        // Lets queryLocalInterface return this object directly to callers in the same process.
        attachInterface(this, "com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
    }


    @Override
    public IBinder asBinder() {
        return this;
    }


    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes in 1..16777215 must carry the interface token; enforceInterface throws
        // SecurityException when it does not match.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
        }

        // Answers a descriptor query by writing the interface name into the reply.
        if (code == 1598968902) {
            reply.writeString("com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
            return true;

        } else if (code == 1) {
            Status status = null;
            // Each parcelable is preceded by an int; zero means it was sent as null and nothing
            // more is read for it.
            if (data.readInt() != 0) {
                status = (Status) Status.CREATOR.createFromParcel(data);
            }

            DynamicLinkData dynamicLinkData = null;
            if (data.readInt() != 0) {
                dynamicLinkData = (DynamicLinkData) DynamicLinkData.CREATOR.createFromParcel(data);
            }

            DynamicLinksCallbackHost dynamicLinksCallbackHost = (DynamicLinksCallbackHost) this;

            DynamicLinkResult dynamicLinkResult = null;
            if (dynamicLinkData != null) {
                dynamicLinkResult = new DynamicLinkResult(dynamicLinkData);
            }

            // The result is null when no link data arrived, so only the status carries information
            // to the dispatcher.
            DynamicLinksDispatcher.dispatch(status, dynamicLinkResult, dynamicLinksCallbackHost.completionSource);

            if (dynamicLinkData != null) {
                Bundle extras = dynamicLinkData.e;

                // Absent extras are treated as an empty bundle, so the scionData lookup below
                // finds nothing instead of throwing.
                if (extras == null) {
                    extras = new Bundle();
                }

                Bundle firebaseData = extras.getBundle("scionData");

                if (firebaseData != null && firebaseData.keySet() != null) {
                    // The logger is held by reference and may be null, in which case nothing is
                    // logged. Otherwise each key of scionData is logged with its inner bundle and
                    // fdl.
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) dynamicLinksCallbackHost.analyticsRef.get();

                    if (analyticsLogger != null) {
                        for (String key : firebaseData.keySet()) {
                            Bundle innerBundle = firebaseData.getBundle(key);
                            analyticsLogger.logEvent(innerBundle, "fdl", key);
                        }
                    }
                }
            }

            return true;

        } else if (code == 2) {
            Status status2 = null;
            if (data.readInt() != 0) {
                status2 = (Status) Status.CREATOR.createFromParcel(data);
            }

            ShortDynamicLinkImpl shortDynamicLinkImpl = null;
            if (data.readInt() != 0) {
                shortDynamicLinkImpl = (ShortDynamicLinkImpl) ShortDynamicLinkImpl.CREATOR.createFromParcel(data);
            }

            throw new UnsupportedOperationException();

        } else {
            // Any other code, including codes above the checked range, gets Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
