/*
 * Fetches one page of up-next products for a given product, converts the response to Product
 * models and passes them to the syncer before returning them.
 */
package unnamed

import com.mirarel.nextory.network.product.model.RecommendedProductResponse

public class RecommendedProductRepository(
  private val recommendedProductApi: UpNextProductApi,
  private val sink: ProductSyncer,
) {
  public suspend fun fetchRecommended(
    currentProductId: Int,
    productType: Int?,
    albumSortOrder: Int?,
    countryId: Int?,
    page: Int,
    format: FormatFilter?,
  ): List<Product> {
    // A null format is sent as an empty string.
    val apiResponse = recommendedProductApi.getUpNextProducts(currentProductId, productType,
        albumSortOrder, countryId, 0, page, format?.name.orEmpty())
    val wrapped = ResultUnwrapper.wrap(apiResponse, null)
    val result = ResultUnwrapper.map(wrapped) { toProducts(it) }
    val products = ResultUnwrapper.unwrap(result)
    // Syncing completes before the list is returned.
    sink.syncProducts(products)
    return products
  }

  private fun toProducts(response: RecommendedProductResponse): List<Product> =
    response.products.map { it.toProduct() }
}
