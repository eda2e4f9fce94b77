package unnamed

/** Key of the product store (SwitchingProvider 42): a product as seen by one profile. */
data class ProductParams(val productId: Long, val profileId: Long)
