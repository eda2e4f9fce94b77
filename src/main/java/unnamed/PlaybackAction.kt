package unnamed

/**
 * Playback change that the service reports to analytics together with its [PlaybackTrigger].
 */
enum class PlaybackAction {
    Play,
    Pause,
    Stop,
    AutomaticPause,
    FastForward,
    Rewind,
}
