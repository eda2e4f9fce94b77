package unnamed

/**
 * Whether the web view is opening a new spine or already shows the one asked for, in which case
 * only the page index is updated.
 */
enum class SpineState {
    NEW,
    SAME_SPINE,
}
