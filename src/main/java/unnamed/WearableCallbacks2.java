/*
 * Binder callback interface with one method per wearable result type: capability, channel info,
 * connection info, data item, and plain Status.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.internal.zzdx;
import com.google.android.gms.wearable.internal.zzej;
import com.google.android.gms.wearable.internal.zzhm;
import com.google.android.gms.wearable.internal.zzhw;

public interface WearableCallbacks2 extends IInterface {
    void onCapability(zzhw capability);

    void onChannelInfo(zzhm channelInfo);

    void onConnectionInfo(zzej connectionInfo);

    void onDataItem(zzdx dataItem);

    void onStatus(Status status);
}
