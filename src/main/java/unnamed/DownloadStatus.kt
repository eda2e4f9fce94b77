package unnamed

/** State of one download; stored by name in DOWNLOAD_ENTITY.STATUS (the views match the names). */
enum class DownloadStatus {
    NONE,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    DOWNLOADED,
    CANCELLED,
    FAILED,
    DOWNLOADING_ERROR,
    UNZIPPING_ERROR,
    REMOVING,
    ;

    /** A download in progress (queued, running or paused): the formats sheet offers to cancel it. */
    val isOnGoing: Boolean get() = this == QUEUED || this == DOWNLOADING || this == PAUSED
}
