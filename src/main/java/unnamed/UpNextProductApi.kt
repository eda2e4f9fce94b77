package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.product.model.RecommendedProductResponse

interface UpNextProductApi {
    /**
     * Fetches the "up next" products for a product. Series and author ids are optional, while
     * page, per and format are always sent.
     */
    @HttpGet("discovery/v1/products/upnext")
    @FormatParameterPolicy(keepFormatParameter = true)
    @EndpointMarker
    suspend fun getUpNextProducts(
        @QueryParam("product_id") productId: Int,
        @QueryParam("series_id") seriesId: Int?,
        @QueryParam("series_volume") seriesVolume: Int?,
        @QueryParam("author_id") authorId: Int?,
        @QueryParam("page") page: Int,
        @QueryParam("per") per: Int,
        @QueryParam("format") format: String,
    ): ApiResult<RecommendedProductResponse, NetworkErrorResponse>
}
