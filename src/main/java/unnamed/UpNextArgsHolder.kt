package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The product the up-next list is built for (set when a book ends, read by the up-next screen). */
data class UpNextCurrentProduct(
    val productId: Long,
    val formatId: Long,
    val productName: String,
    val mediaType: Format,
    val language: String?,
)

/**
 * What the up-next screen and the end-of-book events share (ViewModelScopeComponent
 * createAuthContext): the current product and the repositories the up-next list is loaded from.
 */
class UpNextArgsHolder(
    val dispatcher: CoroutineDispatcher,
    val recommendedRepository: RecommendedProductRepository,
    val productRepository: ProductRepository,
    val profileRepository: ProfileRepository2,
    val priceRepository: ProductPriceRepository,
    val logger: AppLogger,
) {
    private val current = MutableStateFlow<UpNextCurrentProduct?>(null)
    val currentProduct: StateFlow<UpNextCurrentProduct?> = current

    fun setCurrentProduct(productId: Long, formatId: Long, productName: String, mediaType: Format, language: String?) {
        current.value = UpNextCurrentProduct(productId, formatId, productName, mediaType, language)
    }
}
