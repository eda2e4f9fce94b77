/*
 * Declares the selections endpoint. fetchSelections takes a product id and returns an eithernet
 * ApiResult carrying a SelectionListResponse or a NetworkErrorResponse.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.selection.SelectionListResponse
import com.slack.eithernet.ApiResult

/**
 * Interface for fetching remote selections data
 */
internal interface SelectionApi {
    @KeepFormatted
    @H41("discovery/v1/bookcard/selections")
    @ApiCall
    suspend fun fetchSelections(
        @XS2("product_id") productId: Int,
    ): ApiResult<SelectionListResponse, NetworkErrorResponse>

}
