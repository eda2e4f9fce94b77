package unnamed

/**
 * Style of the status bar: light, or the system's default for the current theme.
 */
enum class StatusBarStyle {
    Light,
    SystemDefault
}
