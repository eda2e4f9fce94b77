package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.audio.AudioPackageResponse

interface AudioPackageApi {
    /**
     * Returns the preview package of the audio format, as opposed to the full package below.
     */
    @RequestPath("reader/books/{format_id}/packages/audio_preview")
    @EndpointMarker
    suspend fun fetchAudioPreview(
        @PathParam("format_id") formatId: Long,
    ): ApiResult<AudioPackageResponse, NetworkErrorResponse>

    /**
     * Both endpoints share the response and error types and differ only in the path.
     */
    @RequestPath("reader/books/{format_id}/packages/audio")
    @EndpointMarker
    suspend fun fetchAudioPackage(
        @PathParam("format_id") formatId: Long,
    ): ApiResult<AudioPackageResponse, NetworkErrorResponse>
}
