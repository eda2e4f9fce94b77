package unnamed

internal class LaunchedJobContinuation(
    private val manager: FormatSyncManager,
    private val download: Download
) {
    suspend fun run() {
        // Persists the download as given; any failure propagates to the caller.
        manager.repository.saveDownload(download)
    }
}
