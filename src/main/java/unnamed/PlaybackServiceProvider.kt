/*
 * Supplies one of several values or actions for an AudioPlaybackService, chosen by index. These
 * include a resource delay, car connection and device feature checks, actors for playback samples
 * and progress, a shake handler that extends the sleep timer, and the remote config start times
 * and durations for automatic pause. Each call reads its source again, and any index outside 0 to
 * 9 yields the nighttime duration.
 */
package unnamed

import android.content.pm.PackageManager
import com.mirarel.nextory.R
import androidx.car.app.connection.CarConnection
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import java.time.LocalTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.actor
import androidx.lifecycle.lifecycleScope

class PlaybackServiceProvider(
    private val service: AudioPlaybackService,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        val instance = service

        return when (index) {
            // The resource holds seconds and is returned as a Kotlin Duration.
            0 ->
                instance.resources
                    .getInteger(R.integer.hide_auto_pause_message_delay_seconds)
                    .toDuration(DurationUnit.SECONDS)

            // The car app library's connection type: native on automotive hardware, otherwise
            // projection or not connected.
            1 ->
                CarConnection(instance).type

            2 ->
                instance.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_AUTOMOTIVE,
                )

            3 ->
                instance.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_WATCH,
                )

            // Emits ShakeDetected without suspending, extends the sleep timer and logs the
            // extension in whole minutes, e.g. 900000 ms is logged as 15.
            4 -> {
                instance.playbackEvents.tryEmit(ShakeDetected)
                instance.sleepTimerHandler.addTime(SleepTimerDefaults.extensionMillis)

                instance.analyticsManager
                    .logEvent(
                        SleepTimerUpdatedEvent(
                            0,
                            (SleepTimerDefaults.extensionMillis / 60000).toInt(),
                            SleepTimerMode.Shake,
                        ),
                    )
            }

            // Int.MAX_VALUE gives an unbounded mailbox, so sending never suspends; the actor is
            // cancelled along with the service's lifecycleScope.
            5 ->
                instance.lifecycleScope.actor<PlaybackSample>(capacity = Int.MAX_VALUE) {
                    PlaybackUsageReporter(instance).report(this)
                }

            6 ->
                instance.lifecycleScope.actor<PlaybackProgress>(capacity = Int.MAX_VALUE) {
                    PlaybackProgressSaver(this, instance)
                }

            // Throws if the config string is not an ISO time such as "22:00". A config
            // never fetched (empty) reads as midnight; its duration (0) leaves the pause off.
            7 ->
                LocalTime.parse(
                    instance.remoteConfigService.getString("automatic_pause_daytime_start").ifEmpty { "00:00" },
                )

            // The long is cut to Int before becoming minutes, e.g. 480 gives 8 hours (in ms, the
            // number scheduleSleepTimer reads).
            8 ->
                instance.remoteConfigService.getLong("automatic_pause_daytime_duration")
                    .toInt()
                    .toDuration(DurationUnit.MINUTES).inWholeMilliseconds

            // The nighttime start is parsed with the same empty-string fallback as index 7.
            9 ->
                LocalTime.parse(
                    instance.remoteConfigService.getString("automatic_pause_nighttime_start").ifEmpty { "00:00" },
                )

            else ->
                instance.remoteConfigService.getLong("automatic_pause_nighttime_duration")
                    .toInt()
                    .toDuration(DurationUnit.MINUTES).inWholeMilliseconds
        }
    }
}
