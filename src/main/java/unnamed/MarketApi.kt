package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.markets.MarketResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.GET

/**
 * Endpoint that lists the available markets.
 */
internal interface MarketApi {
    /**
     * Relative path, resolved against the client's base URL.
     */
    @GET("user/v1.1/markets")
    suspend fun getMarkets(): ApiResult<List<MarketResponse>, NetworkErrorResponse>
}
