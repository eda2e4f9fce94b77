package unnamed

import com.google.android.gms.wearable.PutDataRequest

/**
 * Hands the request to the syncer's client, then to the syncer itself.
 */
public class DataRequestHandler(
    private val syncer: DataSyncLifecycleObserver,
) {
    suspend operator fun invoke(request: PutDataRequest) {
        // The client write comes first; if it throws, the syncer is never sent the request.
        syncer.client.putDataItem(request)
        syncer.sendDataItem(request)
    }
}
