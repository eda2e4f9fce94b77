package unnamed

/** How a book is opened from its card: read, or read and listen. */
enum class ListenAction {
    Read,
    ReadAndListen,
}
