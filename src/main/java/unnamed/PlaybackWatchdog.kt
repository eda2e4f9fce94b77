package unnamed

import androidx.lifecycle.lifecycleScope
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * On every tick of the service's ticker channel, launches a playback report at most once per 10 s.
 * The first report, and any report made 150 s or more after the last flagged one, is flagged.
 */
internal class PlaybackWatchdog(
    private val playbackService: AudioPlaybackService,
) {
    /**
     * The first report is always flagged; after that a report is flagged only when 150 s or more
     * have passed since the last flagged one, e.g. reports at 0, 10, ..., 140 s are unflagged and
     * the one at 150 s is flagged.
     */
    suspend fun run() {
        var lastReportedAt = System.currentTimeMillis()
        for (tick in playbackService.tickerReceiver) {
            val now = System.currentTimeMillis()
            // -1 in pendingSeekMillis marks that no report has been made yet.
            val firstReport = playbackService.pendingSeekMillis == -1L
            if (firstReport) {
                playbackService.pendingSeekMillis = now
            }
            // abs keeps both gaps non-negative if the wall clock moves backwards.
            val sinceFirstReportMs = abs(now - playbackService.pendingSeekMillis)
            val sinceLastReportMs = abs(now - lastReportedAt)
            val canReport = firstReport || sinceLastReportMs >= 150000L
            val shouldReport = firstReport || sinceFirstReportMs >= 10000L
            if (shouldReport) {
                // The report runs in the service's scope, so this loop does not wait for it to
                // finish.
                playbackService.lifecycleScope.launch {
                    PlaybackStateEmitter1(playbackService, canReport).emitState(this)
                }
                // Reset on every report, so the 10 s gap is counted from this report.
                playbackService.pendingSeekMillis = System.currentTimeMillis()
                if (canReport) {
                    lastReportedAt = System.currentTimeMillis()
                }
            }
        }
    }
}
