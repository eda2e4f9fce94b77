package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.epub.EpubPackageResponse

interface EpubPackageApi {
    /**
     * The format_id path segment is filled from formatId.
     */
    @H41("reader/books/{format_id}/packages/epub")
    @qo0
    public abstract suspend fun getEpubPackage(@tx2("format_id") formatId: Long): ApiResult<EpubPackageResponse, NetworkErrorResponse>

    /**
     * Same response type as the full package, for the preview build of the format.
     */
    @H41("reader/books/{format_id}/packages/epub_preview")
    @qo0
    public abstract suspend fun getEpubPreviewPackage(@tx2("format_id") formatId: Long): ApiResult<EpubPackageResponse, NetworkErrorResponse>
}
