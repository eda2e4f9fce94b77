package unnamed

/**
 * The kind of a closable banner (StateHolder.state), stored by name when the user closes one so
 * the same kind stays hidden; banners that cannot be closed carry none.
 */
enum class ConnectionKind {
    TIME_LIMIT
}
