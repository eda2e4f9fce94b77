package unnamed

suspend fun ProductApi.fetchAndBind(productStoreParams: ProductStoreParams, appLogger: AppLogger): ResultWrapper {
    val result = ResultFactory.fromResponse(getProduct(productStoreParams.productId), null)
    // A failure is logged before it is unwrapped.
    ResultFactory.logFailure(result, appLogger)
    return ResultFactory.unwrap(result)
}
