package unnamed

/** Download state of one format of a product, with the progress in percent while it runs. */
data class DownloadInfo(
    @JvmField val status: DownloadStatus = DownloadStatus.NONE,
    @JvmField val progress: Float? = null,
)
