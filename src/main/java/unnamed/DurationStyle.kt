package unnamed

/** How formatDuration writes the hours: the short suffix ("hrs") or the plural word. */
enum class DurationStyle {
    SHORT,
    LONG,
}
