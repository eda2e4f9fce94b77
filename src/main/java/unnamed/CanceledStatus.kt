package unnamed

/** The subscription screen's state for a non-member: the subscription has been canceled. */
data object CanceledStatus : AudioFileMapper2()
