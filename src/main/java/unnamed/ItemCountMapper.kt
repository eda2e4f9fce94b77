package unnamed

import com.mirarel.nextory.network.product.model.ProductCategoriesResponse

/**
 * Fetches a product category result and reports it.
 * @property api Source of the product category result.
 * @property logger Logger the result is reported to.
 */
class ItemCountMapper(
    private val api: ProductApi,
    private val logger: AppLogger
) {

    /**
     * Fetches the result for the product id of [item], reports it to [logger]
     * and returns its value; a failure is thrown.
     */
    suspend fun map(item: ProductCategoryParams): ProductCategoriesResponse {
        // The product id is narrowed to Int, so ids beyond the Int range wrap around.
        val result = api.getProductCategories(
            id = item.productId.toInt()
        ).toOutcome(logTag = null)
        // The outcome is reported whether it succeeded or failed, and a failure is then thrown (how a
        // store fetcher reports it).
        result.reportFailure(logger)
        return result.getOrThrow()
    }
}
