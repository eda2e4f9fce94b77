package unnamed

/** The reader's text size steps. */
enum class FontSize { SMALL, MEDIUM, LARGE }
