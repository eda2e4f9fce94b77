/*
 * A Retrofit interface that fetches a book format's EPUB package, either full or preview, by
 * format id. Both calls are @Authenticated suspend calls that return an EitherNet ApiResult with a
 * package response or a network error body.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.epub.EpubPackageResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface EpubPackageApi {
    @GET("reader/books/{format_id}/packages/epub")
    @Authenticated
    public abstract suspend fun getEpubPackage(@Path("format_id") formatId: Long): ApiResult<EpubPackageResponse, NetworkErrorResponse>

    @GET("reader/books/{format_id}/packages/epub_preview")
    @Authenticated
    public abstract suspend fun getEpubPreviewPackage(@Path("format_id") formatId: Long): ApiResult<EpubPackageResponse, NetworkErrorResponse>
}
