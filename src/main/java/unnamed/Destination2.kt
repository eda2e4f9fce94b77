package unnamed

/** The top-level destinations of the bottom navigation. */
enum class Destination2 {
    HOME,
    SEARCH,
    MY_LIBRARY,
}
