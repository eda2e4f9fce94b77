/*
 * Fetches the audio package for a book format, using the preview endpoint when the item's preview
 * flag is set and the full one otherwise, then converts the API result, logs any failure and
 * returns the unwrapped response.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.audio.AudioPackageResponse
import com.slack.eithernet.ApiResult

class ChoiceLoader(private val api: AudioPackageApi, private val logger: AppLogger) {
    suspend fun load(item: BookFilesParams): AudioPackageResponse {
        val formatId = item.formatId
        val ug: ApiResult<AudioPackageResponse, NetworkErrorResponse> = if (item.preview) {
            api.fetchAudioPreview(formatId)
        } else {
            api.fetchAudioPackage(formatId)
        }
        val l: ResultWrapper<AudioPackageResponse> = ResultUnwrapper.toOutcome(ug, null)
        ResultUnwrapper.reportFailure(l, logger)
        return ResultUnwrapper.unwrap(l)
    }
}
