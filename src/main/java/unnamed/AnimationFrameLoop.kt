/*
 * Runs a frame loop that waits for the next frame on each pass and hands the frame time and a
 * chosen delay to frameSource. The delay comes from the mode and, in one mode, from whether job is
 * still active. The loop stops once frameSource returns false.
 */
package unnamed

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.Job

class AnimationFrameLoop(
    private val mode: AnimationMode,
    private val job: Job,
    private val frameNanos: Int,
    private val alternateNanos: Int,
    private val frameSource: FrameRequester,
) {

    suspend fun run() {
        while (true) {
            val delayNanos = when (mode) {
                AnimationMode.ContinuousFrame -> frameNanos
                AnimationMode.SwitchWhenInactive -> {
                    // Once job has completed or been cancelled, alternateNanos is used; while it
                    // is running, frameNanos is used.
                    if (!job.isActive) alternateNanos else frameNanos
                }
            }
            // Int.MAX_VALUE requests frames through the infinite animation policy.
            val shouldContinue = if (delayNanos != Int.MAX_VALUE) {
                withFrameNanos { frameTimeNanos -> frameSource(frameTimeNanos, delayNanos) }
            } else {
                withInfiniteAnimationFrameNanos { frameTimeNanos -> frameSource(frameTimeNanos, delayNanos) }
            }
            // Without a false result the loop runs until the calling coroutine is cancelled, which
            // interrupts the frame wait.
            if (!shouldContinue) break
        }
    }

}
