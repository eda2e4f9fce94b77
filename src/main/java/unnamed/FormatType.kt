package unnamed

/** File format of a book format; stored by name in FORMAT_ENTITY.TYPE. */
enum class FormatType {
    EPUB,
    PDF,
    HLS,
    MP3,
}
