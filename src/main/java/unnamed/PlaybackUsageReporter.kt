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
            val formatType = format.type.toUsageFormat()

            if (msg.isStart) {
                // The source is recorded only on start samples: disk when a cache entry exists,
                // otherwise streaming.
                val source = if (service.currentCacheEntry != null) UsageBlockSourceRaw.DISK else UsageBlockSourceRaw.STREAMING
                service.usageBlockService.refreshOnIo(
                    UsageBlockSaveData(
                        formatId = format.id,
                        formatType = formatType,
                        positionMilliseconds = msg.positionMs.toDouble(),
                        startProgressPercentage = progressRatio,
                        dateEpochMilliseconds = now,
                        source = source,
                    ),
                )
            } else {
                // End samples record the end progress and carry no source.
                service.usageBlockService.loadOnIo(
                    UsageBlockSaveData(
                        formatId = format.id,
                        formatType = formatType,
                        positionMilliseconds = msg.positionMs.toDouble(),
                        endProgressPercentage = progressRatio,
                        dateEpochMilliseconds = now,
                    ),
                )
            }
        }
    }
}
