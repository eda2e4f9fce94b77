package unnamed

/** Format a usage block was recorded in; stored by name in USAGE_BLOCK_ENTITY.FORMAT_TYPE. */
enum class PlayerFormat {
    EPUB,
    PDF,
    HLS,
    MP3,
}
