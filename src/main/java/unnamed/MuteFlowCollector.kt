/*
 * Adapts a Preferences flow for one profile and emits one value per snapshot to the wrapped
 * collector. Mode 0 emits the PreviewStore's completed-preview entry, which may be null. Any other
 * mode emits the mute time.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class MuteFlowCollector(
    val collector: FlowCollector<Any?>,
    val source: Any,
    val profileId: Long,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Each incoming value must be a Preferences snapshot, and in mode 0 source must be
                // a PreviewStore; otherwise the casts throw.
                val prefs = value as Preferences
                val key = PreviewStore.completedBookPreviewKey(
                    source as PreviewStore,
                    profileId
                )
                collector.emit(prefs[key])
            }

            else -> {
                val prefs = value as Preferences
                val key = longPreferencesKey(
                    ProfileSetting.MuteNotificationPermission.forProfile(profileId)
                )

                // A missing mute entry is emitted as 0L, so this mode never emits null.
                val muteTime = (prefs[key] as Long?) ?: 0L
                collector.emit(muteTime)
            }
        }
    }
}
