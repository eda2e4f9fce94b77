package unnamed

/** One-off events of the listen (read-along) screen, sent through ListenViewModel.events. */
sealed interface ListenActivityEvent {
    /** Stop the audio player (ListenViewModelEmitter). */
    data object StopAudioPlayer : ListenActivityEvent
}
