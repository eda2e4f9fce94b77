package unnamed

/** Book formats of the profile format filter; key is the filter's name. */
enum class BookFormats(val key: String) {
    EBOOK("EBOOK"),
    AUDIOBOOK("AUDIOBOOK"),
    READ_AND_LISTEN("READ_AND_LISTEN"),
}
