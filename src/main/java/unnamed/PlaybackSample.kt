package unnamed

/**
 * One playback position sent to the service's usage reporter: isStart marks the sample taken when
 * playback starts or resumes (a usage block opens), false the one that closes it.
 */
data class PlaybackSample(val positionMs: Long, val isStart: Boolean)
