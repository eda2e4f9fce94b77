package unnamed

/**
 * What started a playback change that analytics records: the player screen, the app by itself, a
 * remote controller or a car interface.
 */
enum class PlaybackTrigger {
    Player,
    Automatic,
    Remote,
    CarInterface,
}
