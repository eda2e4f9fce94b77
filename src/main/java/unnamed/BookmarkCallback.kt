package unnamed

/** Reader page margin; [value] is the stored and synced text. */
enum class BookmarkCallback(val value: String) {
    LARGE("large"),
    MEDIUM("medium"),
    SMALL("small"),
}
