/*
 * A suspend lambda that, given a DownloadContext, has the downloader fetch the request's book file
 * and report progress into the shared map, scaled by progressFactor.
 */
package unnamed

internal class DownloadBookCoroutine(
    private val downloader: BookDownloader,
    private val request: DownloadRequest,
    private val progressMap: LinkedHashMap<String, Double>,
    private val progressFactor: Double
) : suspend (DownloadContext) -> Unit {
    override suspend fun invoke(context: DownloadContext) {
        downloader.downloadBookFile(
            request,
            context,
            DownloadProgressCallback(progressMap, context, progressFactor)
        )
    }
}
