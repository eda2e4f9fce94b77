package unnamed

/** Category of a logged user event. */
enum class LogCategory {
    SETTING_CHANGE,
    AutoPlay,
    ProfileType,
}
