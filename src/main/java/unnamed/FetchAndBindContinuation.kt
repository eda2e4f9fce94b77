/*
 * Fetches a product by id, logs the result if it failed, then unwraps it into the ProductResponse.
 */
package unnamed

import com.mirarel.nextory.network.product.model.ProductResponse

suspend fun ProductApi.fetchAndBind(productStoreParams: ProductStoreParams, appLogger: AppLogger): ProductResponse {
    val result = ResultFactory.fromResponse(getProduct(productStoreParams.productId), null)
    ResultFactory.logFailure(result, appLogger)
    return ResultFactory.unwrap(result)
}
