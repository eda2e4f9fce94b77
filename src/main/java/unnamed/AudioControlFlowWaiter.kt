package unnamed

class AudioControlFlowWaiter(
    private val audioControlService: MediaPlaybackFacade,
    private val callback: AudioListener?
) {

    /**
     * Mutable flag with no synchronisation of its own.
     */
    var paused = false

    /** Collects the service's shared flow; this never returns normally. */
    suspend fun awaitAudioEvents(timeout: Long) {
        // Each call builds a new collector, using this waiter, the given timeout and a fixed 3.
        audioControlService.durationState.collect(
            BookSettingsCollector(
                this,
                timeout,
                3
            )
        )
    }

    /** BookSettingsCollector (kind 3) reads the waiter as its playback tracker: the flag, the player, the finish callback. */
    var wasPlaying by this::paused
    val player get() = audioControlService
    val progressRepository get() = callback
}
