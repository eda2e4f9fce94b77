package unnamed

/**
 * A book card action, also the library tooltip the card shows (None: no tooltip).
 */
enum class ActionKind {
    None,
    TapOnCover,
    SaveForLater,
    CustomList
}
