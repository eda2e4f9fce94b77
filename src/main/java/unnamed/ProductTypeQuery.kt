package unnamed

import com.mirarel.nextory.models.product.ProductType

/** The key of the category store whose freshness OldestUpdateFetcher reads: the category index and the product type (ProductContentFlow builds it). */
data class ProductTypeQuery(
    @get:JvmName("index") val index: Int,
    @get:JvmName("productType") val productType: ProductType,
)
