/*
 * Declares the suspending HTTP calls for reader bookmarks: list those of a format, create one
 * under a profile and format, replace one by id, and delete one by id. Each returns an ApiResult
 * that holds either the typed body or a NetworkErrorResponse, so callers branch on the outcome.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.bookmark.BookmarkResponse
import com.mirarel.nextory.network.bookmark.ResponseBookmarks
import com.mirarel.nextory.network.bookmark.UpdateBookmarkBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import com.slack.eithernet.ApiResult
import retrofit2.http.POST
import retrofit2.http.PUT

interface BookmarkApi {

    /**
     * The only read call, keyed by format id alone with no profile in the path.
     */
    @GET("/reader/books/{format_id}/bookmarks")
    @RemoteEndpoint
    suspend fun getBookmarks(
        @Path("format_id") formatId: Long
    ): ApiResult<ResponseBookmarks, NetworkErrorResponse>

    /**
     * Only creation names a profile; after it, update and delete address the bookmark by its own
     * id.
     */
    @POST("/reader/profiles/{profile_id}/books/{format_id}/bookmarks")
    @RemoteEndpoint
    suspend fun createBookmark(
        @Path("format_id") formatId: Long,
        @Path("profile_id") profileId: Long,
        @Body bookmark: UpdateBookmarkBody
    ): ApiResult<BookmarkResponse, NetworkErrorResponse>

    @PUT("/reader/bookmarks/{bookmark_id}")
    @RemoteEndpoint
    suspend fun updateBookmark(
        @Path("bookmark_id") bookmarkId: Long,
        @Body bookmark: UpdateBookmarkBody
    ): ApiResult<BookmarkResponse, NetworkErrorResponse>

    /**
     * Success carries no body, hence Unit.
     */
    @DELETE("/reader/bookmarks/{bookmark_id}")
    @RemoteEndpoint
    suspend fun deleteBookmark(
        @Path("bookmark_id") bookmarkId: Long
    ): ApiResult<Unit, NetworkErrorResponse>
}
