package unnamed

/** Playback state the playback listener reports from the player's events. */
enum class PlayerState {
    None,
    Stopped,
    Pause,
    Playing,
    Buffering,
    Error;

    val isPlaying: Boolean
        get() = this == Playing
}
