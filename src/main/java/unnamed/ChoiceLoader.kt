package unnamed

/**
 * Fetches either the preview or the full audio package for a format, logs any error, and returns
 * the unwrapped result.
 */
class ChoiceLoader(private val loader: AudioPackageApi, private val sink: AppLogger) {
    suspend fun load(item: BookFilesParams): Any? {
        val formatId = item.formatId
        val ug: ApiResult<MediaTrack> = if (item.preview) {
            loader.fetchAudioPreview(formatId)
        } else {
            loader.fetchAudioPackage(formatId)
        }
        val l: ResultWrapper<MediaTrack> = ResultUnwrapper.toWrapper(ug, null)
        ResultUnwrapper.logErrors(l, sink)
        // Errors are logged before unwrapping, so a failed fetch is recorded whatever the caller
        // does with the result.
        return ResultUnwrapper.unwrap(l)
    }
}
