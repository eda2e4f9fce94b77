package unnamed

/** An account's limits from the profiles response: how many profiles and how many signed-in devices. */
data class ReadingLimits(val maxProfiles: Int, val maxLogins: Int)
