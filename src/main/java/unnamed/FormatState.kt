package unnamed

/** Availability state of a format; stored by name. */
enum class FormatState {
    UPCOMING,
    AVAILABLE,
}
