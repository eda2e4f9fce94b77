/*
 * Moves a list of Bundles across a Binder boundary in size-limited batches. A caller holding a
 * remote IBinder uses fromBinder, which sends transaction code 1 with the count of bundles it
 * already has. onTransact on the owning side answers with the next bundles, each preceded by a 1,
 * then a trailing 2 if more remain or 0 if the list is done. In the same process fromBinder skips
 * transactions and returns the held list.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

// Transfers bundles in chunks: status 1 = a bundle follows, 2 = more remain, 0 = done.
public final class BundleListBinder extends Binder {
    /**
     * Soft cap on reply size: the platform's suggested maximum on SDK level 30 and above,
     * otherwise 65536 bytes.
     */
    public static final int MAX_BUNDLE_BYTES;
    public final ReactiveUtils bundles;

    static {
        MAX_BUNDLE_BYTES = BuildInfo.sdkInt >= 30 ? IBinder.getSuggestedMaxIpcSizeBytes() : 65536;
    }

    public BundleListBinder(List list) {
        this.bundles = ReactiveUtils.copyOf(list);
    }

    public static ReactiveUtils fromBinder(IBinder binder) {
        if (binder instanceof BundleListBinder) {
            return ((BundleListBinder) binder).bundles;
        }
        ReactiveListConstant defaultList = ReactiveUtils.DEFAULT;
        ListBuilder listBuilder = new ListBuilder();
        // Starting at 1 makes the loop run at least once; itemCount is the next index to request
        // and keeps growing across rounds.
        int status = 1;
        int itemCount = 0;
        while (status != 0) {
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                parcelObtain.writeInt(itemCount);
                try {
                    binder.transact(1, parcelObtain, parcelObtain2, 0);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
                // Reads status and bundle pairs until a status other than 1: 2 leads to another
                // round from itemCount, 0 ends the outer loop.
                while (true) {
                    status = parcelObtain2.readInt();
                    if (status != 1) {
                        break;
                    }
                    Bundle it = parcelObtain2.readBundle();
                    // Throws NullPointerException if the reply held a null bundle.
                    it.getClass();
                    listBuilder.add(it);
                    itemCount++;
                }
            } finally {
                // Both parcels are recycled even when transact throws.
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        }
        return listBuilder.build();
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // One-way calls carry no reply parcel, so nothing can be written and the call reports not
        // handled.
        if (reply == null) {
            return false;
        }
        ReactiveUtils bundleList = this.bundles;
        int size = bundleList.size();
        int itemCount = data.readInt();
        // The size check runs before each write, so a reply can pass MAX_BUNDLE_BYTES by one
        // bundle. With 5 bundles and the limit hit after 3, the reply is 1,b0,1,b1,1,b2,2 and the
        // caller's next request starts at 3.
        while (itemCount < size && reply.dataSize() < MAX_BUNDLE_BYTES) {
            reply.writeInt(1);
            reply.writeBundle((Bundle) bundleList.get(itemCount));
            itemCount++;
        }
        reply.writeInt(itemCount < size ? 2 : 0);
        return true;
    }
}
