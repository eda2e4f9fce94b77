package unnamed

/** The "nothing loaded or asked for yet" value a state flow starts with. */
data object IdleState
