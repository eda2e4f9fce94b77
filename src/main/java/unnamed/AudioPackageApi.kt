/*
 * Retrofit endpoints that return an EitherNet ApiResult, so callers get either an audio package
 * response or a NetworkErrorResponse as a value rather than a thrown HTTP error.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.audio.AudioPackageResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface AudioPackageApi {
    /**
     * The preview and the full package use the same format id path parameter and differ only in
     * the last path segment.
     */
    @GET("reader/books/{format_id}/packages/audio_preview")
    @EndpointMarker
    suspend fun fetchAudioPreview(
        @Path("format_id") formatId: Long,
    ): ApiResult<AudioPackageResponse, NetworkErrorResponse>

    @GET("reader/books/{format_id}/packages/audio")
    @EndpointMarker
    suspend fun fetchAudioPackage(
        @Path("format_id") formatId: Long,
    ): ApiResult<AudioPackageResponse, NetworkErrorResponse>
}
