package unnamed

/** Sent by the download helper when a book has finished downloading. */
object DownloadHelperEvent
