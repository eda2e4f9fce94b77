package unnamed

/** Key of the reading-time store: whose reading time, and of which month. */
data class ReadingTimeRecord(val profileId: Long, val year: Int, val month: Int)
