package unnamed

/** What the reader error screen's button does. */
enum class Action {
    FINISH_ACTION,
}
