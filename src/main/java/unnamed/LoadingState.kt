package unnamed

/** The "still loading" value the screens' state flows start with or return to. */
data object LoadingState
