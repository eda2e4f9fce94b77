package unnamed

/** The value a loader's state flow holds after its load failed. */
data object FailureState
