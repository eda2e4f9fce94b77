package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import java.time.Instant
import kotlinx.coroutines.channels.ActorScope

class PlaybackUsageReporter(private val service: AudioPlaybackService) {

    /**
     * Consumes playback samples from the actor channel until it closes, saving one usage block
     * update per sample.
     */
    suspend fun report(scope: ActorScope<PlaybackSample>) {

        // Reporting is skipped entirely if the screen is already off when the actor starts; the
        // check is not repeated per message.
        if (service.screenOffState.value) return

        for (msg in scope.channel) {

            // Samples that arrive while no audio format is loaded are dropped.
            val format = (service.formatWithProduct?.format as? AudioFormat) ?: continue
            // Duration is in seconds and position in milliseconds. At 90,000 ms into a 180-second
            // book, the ratio is 0.5, clamped to 0..1.
            val progressRatio = (msg.positionMs.toDouble() / (format.duration.toDouble() * 1000)).coerceIn(0.0, 1.0)
            val now = Instant.now().toEpochMilli()
            val formatType = PlayerFormat.valueOf(format.type.name)

            if (msg.isStart) {
                // The source is recorded only on start samples: disk when a cache entry exists,
                // otherwise streaming.
                val source = if (service.currentCacheEntry != null) SourceType.DISK else SourceType.STREAMING
                service.networkStateRepository.refreshOnIo(
                    // Java constructor with a defaults mask: 0x58 leaves startPage, endPage and
                    // endProgressPercentage at null.
                    UsageBlockSaveData(format.id, formatType, msg.positionMs.toDouble(), null, null,
                        progressRatio, null, now, source, 0x58),
                )
            } else {
                // End samples record the end progress and leave the source at its default.
                service.networkStateRepository.loadOnIo(
                    // 0x238: startPage, endPage and startProgressPercentage null, source default.
                    UsageBlockSaveData(format.id, formatType, msg.positionMs.toDouble(), null, null,
                        null, progressRatio, now, null, 0x238),
                )
            }
        }
    }
}
