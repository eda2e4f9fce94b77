/*
 * Wearable call announcing updated recents. doExecute packs a callback binder, the path, a fixed
 * method name and the payload into a parcel and sends it as transaction 12. A failure becomes a
 * FailedResult carrying the status and -1.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.wearable.zza;
import com.google.android.gms.internal.wearable.zzc;

public final class RecentsUpdatedOperation extends BaseOperation {
    public final String path;
    public final byte[] payload;

    public RecentsUpdatedOperation(ApiClient apiClient, String path, byte[] payload) {
        super(apiClient);
        this.path = path;
        this.payload = payload;
    }

    @Override
    public final StatusResult3 createFailedResult(Status status) {
        return new FailedResult(status, -1);
    }

    @Override
    public final void doExecute(OperationRequest operationRequest) {
        // Assumes the request is a ServiceHolder whose service is a RecentsService; anything else
        // throws ClassCastException.
        zza service = ((RecentsService) ((ServiceHolder) operationRequest).getService());
        RecentsCallback recentsCallback = new RecentsCallback(this, 1);
        Parcel parcel = service.zza();
        int ignored = zzc.zza;
        // The write order (binder, path, name, payload) is the order the receiving side reads, so
        // it must not change.
        parcel.writeStrongBinder(recentsCallback);
        parcel.writeString(path);
        parcel.writeString("recentsUpdated");
        parcel.writeByteArray(payload);
        service.zzR(12, parcel);
    }
}
