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
  ): List<Any> {
    // The fixed 0 is passed in the slot between the country and the page.
    val apiResponse = recommendedProductApi.getUpNextProducts(currentProductId, productType,
        albumSortOrder, countryId, 0, page, format?.name)
    val wrapped = ResultUnwrapper.wrap(apiResponse, null)
    // Only a success is mapped to products, and errors pass through so unwrap can handle them.
    val result =
        if (wrapped is AuthenticationResult.Success) {
          AuthenticationResult.Success(toProducts(wrapped.value as RecommendedProductResponse))
        } else {
          wrapped
        }
    @Suppress("UNCHECKED_CAST")
    val products = ResultUnwrapper.unwrap(result) as List<Any>
    // Products are synced before they are returned, so callers see data that was already handed to
    // the syncer.
    sink.syncProducts(products)
    return products
  }

  private fun toProducts(response: RecommendedProductResponse): List<Any> =
    response.products.map { it.toProduct() }
}
