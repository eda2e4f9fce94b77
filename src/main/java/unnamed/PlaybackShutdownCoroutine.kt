package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService

/** While playing, schedules the sleep timer; otherwise cancels and clears the pending jobs. */
suspend fun AudioPlaybackService.shutdownTask() {
  // The sleep timer is scheduled only while playback is active.
  if (playingState.value) {
    scheduleSleepTimer()
  } else {
    // Jobs are nulled after cancelling so later checks see that nothing is pending.
    debounceJob?.cancel()
    debounceJob = null
    sleepTimerJob?.cancel()
    sleepTimerJob = null
  }
}
