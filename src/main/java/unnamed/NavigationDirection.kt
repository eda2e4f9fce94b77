package unnamed

/** Which way a page turn goes (ReaderNavigationLambda: ordinal 0 turns back, 1 forward). */
enum class NavigationDirection {
    PREVIOUS,
    NEXT,
}
