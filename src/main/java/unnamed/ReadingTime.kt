package unnamed

/** A profile's reading time of one month (the reading-time store's value; ReadingTimeEntity's fields). */
data class ReadingTime(val totalReadingSeconds: Long, val month: Int)
