package unnamed

/** Sleep timer screen state: the files (chapters) of the playing format, null until loaded. */
data class SleepTimerState(val files: ResultWrapper<List<AudioFile>>?)
