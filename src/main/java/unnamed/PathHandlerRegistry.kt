package unnamed

/**
 * Collects path prefixes and their handlers in the order they are added.
 */
class PathHandlerRegistry {
    val entries: MutableList<Pair<String, PathHandler>> = mutableListOf()

    fun add(path: String, handler: PathHandler) {
        entries.add(path to handler)
    }
}
