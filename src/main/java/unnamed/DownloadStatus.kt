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
    REMOVING;

    /** c1: a download still under way (queued, running or paused): it has a progress to show. GUESS: paused counts */
    fun isOnGoing(): Boolean = this == QUEUED || this == DOWNLOADING || this == PAUSED
}
