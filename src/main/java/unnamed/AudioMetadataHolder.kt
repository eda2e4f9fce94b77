package unnamed

/**
 * A download of the current profile together with its format and product (SwitchingCollector 28
 * builds it from a DownloadItem): what the playback service watches for the book it plays.
 */
data class AudioMetadataHolder(
    @JvmField val download: Download,
    @JvmField val formatWithProduct: BookSettings,
)
