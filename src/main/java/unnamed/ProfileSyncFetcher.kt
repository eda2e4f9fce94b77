package unnamed

import com.mirarel.nextory.network.epub.EpubPackageResponse

/** Fetches the EPUB package, or its preview, for the given format and reports failures to the logger. */
suspend fun fetchProfileSync(
    input: BookFilesParams,
    source: EpubPackageApi,
    callback: AppLogger
): EpubPackageResponse {
    val id = input.formatId
    val destination = input.preview
    val call = if (destination) source.getEpubPreviewPackage(id) else source.getEpubPackage(id)
    // The call is wrapped so that the logger attached next can see its failure before the value is
    // unwrapped.
    val  tracked = ResultUnwrapper.wrap(call, null)
    ResultUnwrapper.reportFailure(tracked, callback)
    return ResultUnwrapper.unwrap(tracked)
}
