package unnamed

import com.mirarel.nextory.network.markets.MarketResponse

/**
 * Endpoint that lists the available markets.
 */
interface BrandRequestHandler {
    /**
     * Relative path, resolved against the client's base URL.
     */
    @HttpGet("user/v1.1/markets")
    suspend fun markets(): ApiResponse<List<MarketResponse>>
}
