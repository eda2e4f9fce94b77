/*
 * When the timer's elapsed value is still zero, stores the clock's current time and cancels the
 * timer's job.
 */
package unnamed

class ResetTimerJob(private val timer: ElapsedTimer) {
    suspend fun run(playbackInfo: PlaybackInfo) {
        if (timer.elapsed.value == 0L) {
            val now = timer.clock.now()
            timer.elapsed.value = now
            timer.job?.cancel()
        }
    }
}
