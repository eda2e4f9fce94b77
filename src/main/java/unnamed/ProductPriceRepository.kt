package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ProductPriceRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val productPriceRepository: ProductPriceRepository2,
    private val remoteHighlightDataSource: ProductPriceRemote,
    private val destinationNavigationImpl: DestinationNavigationImpl,
    private val logger: AppLogger,
) {

    fun observeCombined() = combine(
        remoteHighlightDataSource.allProducts(),
        productPriceRepository.allProductPrices(),
    ) { products, prices ->
        products to prices
    }.flowOn(ioDispatcher)

    suspend fun loadPrice(
        id: Long,
        idHearer: Long,
    ): ProductPrice {
        return when (val result = remoteHighlightDataSource.fetchProductPrice(id, idHearer)) {
            is OutcomeSuccess -> {
                // A failed settings load does not fail the price; the format is then null.
                val settings = productPriceRepository.loadPriceSettings().getOrNull()
                (result.value as PriceResponse).toDomain().toProductPrice(settings?.format)
            }
            is OutcomeFailure -> {
                logger.logThrowable(result.throwable)
                // Network failures are logged and turned into a default price instead of being
                // thrown.
                ProductPrice(false, false)
            }
        }
    }

    // Prices of the product's first primary and first secondary format, if present
    fun formatPrices(product: Product, context: PriceContext): FormatPricePair {
        val primary = product.formats.firstOrNull { it is PrimaryFormat }
        val secondary = product.formats.firstOrNull { it is SecondaryFormat }
        val id = product.id
        return FormatPricePair(
            primary?.toFormatPrice(id, context),
            secondary?.toFormatPrice(id, context),
        )
    }

    /**
     * Emits nothing until the product exists and has a format at formatIndex; an out-of-range
     * index keeps the flow silent.
     */
    fun observeSingle(productId: Int, formatIndex: Int) = combine(
        destinationNavigationImpl.observeProducts(),
        productPriceRepository.allProductPrices(true),
        remoteHighlightDataSource.getProduct(productId, true).filterNotNull()
            .map { product -> product.formats.elementAtOrNull(formatIndex) }
            .filterNotNull(),
    ) { products, prices, format ->
        Triple(products, prices, format)
    }.distinctUntilChanged().flowOn(ioDispatcher)

    fun observeFormatPrices(
        productId: Int,
        primary: Item2,
        secondary: Item2,
    ) = productPriceRepository.allProductPrices().map { context ->
        FormatPricePair(
            primary.toFormatPrice(productId, context),
            secondary.toFormatPrice(productId, context),
        )
    }.flowOn(ioDispatcher)
}
