package unnamed

/** ProfileCreatedResult.ProfileCreatedAndSelected (base LazyHolder = ProfileCreatedResult): the new profile was also made the active one. */
object ProfileCreatedAndSelected : LazyHolder()
