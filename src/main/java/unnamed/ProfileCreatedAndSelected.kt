package unnamed

/** ProfileCreatedResult.ProfileCreatedAndSelected (base LazyHolder = ProfileCreatedResult): the new profile was also made the active one. audio1 */
object ProfileCreatedAndSelected : LazyHolder()
