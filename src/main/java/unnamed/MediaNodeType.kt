package unnamed

/** Kind of a browsable media item node; [value] is what the database stores. */
enum class MediaNodeType(val value: String) {
    SELECTION_NODE("SELECTION_NODE"),
}
