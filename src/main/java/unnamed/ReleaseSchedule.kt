package unnamed

/** The kind of a closable book card banner (BookCardBanner.type), stored by name when closed. */
enum class ReleaseSchedule {
    NoTimeLeft,
    Visitor
}
