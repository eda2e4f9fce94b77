/*
 * Sends the id of the profile returned by syncProfiles, as UTF-8 bytes, to each element of the
 * pair's second set. It does this through a data request built per target, and only when the
 * profile id and the pair's first element are both non-null.
 */
package unnamed

import com.google.android.gms.wearable.internal.zzhe
import kotlin.Pair

suspend fun syncTimestampToNodes(state: Pair<*, *>, syncer: DataSyncLifecycleObserver) {
    val nodes = state.first as List<*>?
    val targets = state.second as Set<*>
    val profileResult = syncer.repository.syncProfiles()
    val profile = unwrapResult(profileResult) as Profile?
    val profileId = profile?.profileId
    // nodes is only null-checked, while the loop walks targets, so an empty targets set sends
    // nothing.
    if (profileId != null && nodes != null) {
        for (node in targets) {
            val api = WearableApis.API
            val dataClient = WearableDataClient(syncer.context, WearCodecs.DEFAULT, 2)
            // The request path comes from each target's a field.
            val path = (node as zzhe).a
            val payload = profileId.toString().toByteArray(kotlin.text.Charsets.UTF_8)
            val apiClient = dataClient.asGoogleApiClient()
            val putDataReq = RecentsUpdatedOperation(apiClient, path, payload)
            PendingResultTasks.toTask(apiClient.enqueue(putDataReq), PutDataResultConverter())
        }
    }
}
