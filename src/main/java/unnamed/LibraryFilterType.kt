package unnamed

/** Value type of a library list filter; stored by name in LIBRARY_FILTER_ENTITY.TYPE. */
enum class LibraryFilterType {
    STRING,
    INTEGER,
    BOOLEAN,
    UNKNOWN,
}
