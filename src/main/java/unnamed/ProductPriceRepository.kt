package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * What the signed-in account may do with one format (an ItemSpec: format id, format type):
 * restricted = it may not open it, isPreview = it may play the preview instead
 */
data class FormatAccess(val formatId: Int, val formatType: FormatType?, val restricted: Boolean, val isPreview: Boolean, val purchased: Boolean = false) : ItemSpec() {
    override fun getCount() = formatId
    override fun getSpec() = formatType
}

/** The prices of a product's first text and first audio format (null when it has none or no price). */
data class FormatPricePair(val primary: ProductPrice?, val secondary: ProductPrice?)

/**
 * The format access service (formatAccessService of the player, book card and options): which
 * formats of a product the signed-in account may open, and their prices. A member opens every
 * released format, anyone opens free and purchased ones; the rest are restricted, with the
 * preview where it is enabled
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProductPriceRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val accountRepository: ProfileRepository2,
    private val productRepository: ProductRepository,
    private val profileRepository: ProfileRepository2,
    private val logger: AppLogger,
) {

    private val productPriceRepository = ProductPriceRepository2(accountRepository)
    private val remoteHighlightDataSource = ProductPriceRemote(productRepository, profileRepository)
    private val destinationNavigationImpl = DestinationNavigationImpl(accountRepository)

    private fun access(format: Item2, account: Account2?) = format.toProductPrice(account?.memberType)

    private fun Item2.isOpen(kind: EntryKind?) = state != FormatState.UPCOMING && (kind == EntryKind.MEMBER || isFree || isPurchased)

    private fun Item2.toProductPrice(kind: EntryKind?): FormatAccess {
        val open = isOpen(kind)
        return FormatAccess(id, type, !open, !open && isPreviewEnabled, isPurchased)
    }

    /** What the account pays for this format: nothing (null) when it opens for it. */
    private fun Any.toFormatPrice(productId: Int, context: PriceContext): ProductPrice? = (this as Item2).let {
        if (it.isOpen(context.format)) null else it.publisherPrice?.let { p -> ProductPrice(p, it.publisherPricePerPage ?: 0.0) }
    }

    fun observeCombined() = combine(
        remoteHighlightDataSource.allProducts(),
        productPriceRepository.allProductPrices(),
    ) { products, prices ->
        products to prices
    }.flowOn(ioDispatcher)

    suspend fun loadPrice(
        id: Long,
        idHearer: Long,
    ): FormatAccess {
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
                FormatAccess(idHearer.toInt(), null, false, false)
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
        primary: ProductFormat,
        secondary: ProductFormat,
    ) = productPriceRepository.allProductPrices().map { context ->
        FormatPricePair(
            primary.toFormatPrice(productId, context),
            secondary.toFormatPrice(productId, context),
        )
    }.flowOn(ioDispatcher)

    /** Product [productId] as stored for the active profile. */
    private fun observeProduct(productId: Int): Flow<Product> = flow {
        val profileId = profileRepository.fetchCurrentProfile()?.id ?: -1L
        emitAll(productRepository.observeProduct(productId.toLong(), profileId))
    }

    /** The access to each of [formats], again whenever the account changes. */
    fun observeAccess(formats: List<*>?): Flow<List<FormatAccess>> =
        accountRepository.observeAccount().map { account ->
            formats.orEmpty().filterIsInstance<Item2>().map { access(it, account) }
        }.distinctUntilChanged().flowOn(ioDispatcher)

    /** The access to every format of product [key]. */
    fun formatAccess(key: Int): Flow<List<FormatAccess>> =
        observeProduct(key).flatMapLatest { observeAccess(it.formats) }

    /**
     * Prices of the product's first text and first audio format; [config] (the caller's list
     * settings) does not change them.
     */
    fun buildPricePair(product: Product, config: Any?): FormatPricePair {
        fun price(format: Item2?) = format?.publisherPrice?.let { ProductPrice(it, format.publisherPricePerPage ?: 0.0) }
        return FormatPricePair(
            price(product.formats.firstOrNull { it is TextFormat } as Item2?),
            price(product.formats.firstOrNull { it is AudioFormat } as Item2?),
        )
    }

    /**
     * Access to format [formatId] of product [productId]; emits nothing until the product holds a
     * format with that id.
     */
    fun observeAccess(productId: Int, formatId: Int): Flow<FormatAccess> = combine(
        observeProduct(productId),
        accountRepository.observeAccount(),
    ) { product, account ->
        product.formats.filterIsInstance<Item2>().firstOrNull { it.id == formatId }?.let { access(it, account) }
    }.filterNotNull().distinctUntilChanged().flowOn(ioDispatcher)

    /** Access to the [primary] and [secondary] format of product [productId], as the account changes. */
    fun observeFormats(productId: Int, primary: Any?, secondary: Any?): Flow<Pair<FormatAccess?, FormatAccess?>> =
        accountRepository.observeAccount().map { account ->
            (primary as Item2?)?.let { access(it, account) } to (secondary as Item2?)?.let { access(it, account) }
        }.distinctUntilChanged().flowOn(ioDispatcher)

    /**
     * Access to format [formatId] of product [bookId] now. A failed lookup is logged and counts as
     * not restricted.
     */
    suspend fun checkAccess(bookId: Long, formatId: Long): FormatAccess = try {
        val profileId = profileRepository.fetchCurrentProfile()?.id ?: -1L
        access(productRepository.getFormatById(bookId, formatId, profileId), accountRepository.observeAccount().first())
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        logger.logThrowable(e)
        FormatAccess(formatId.toInt(), null, false, false)
    }
}
