package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Calls a format's OJD (audience measurement) link, the full URL the product's reporting data
 * gives (ProductRepository.syncOjdLink, run by SyncCallOjdLinkTask); the answer is not read.
 */
interface OjdApi {
    @GET
    suspend fun syncOjdLink(@Url link: String): ApiResult<Unit, NetworkErrorResponse>
}
