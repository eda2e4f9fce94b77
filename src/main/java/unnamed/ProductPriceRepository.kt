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
 * restricted = it may not open it, isPreview = it may play the preview instead GUESS.
 */
data class FormatAccess(val formatId: Int, val formatType: FormatType?, val restricted: Boolean, val isPreview: Boolean) : ItemSpec() {
    override fun getCount() = formatId
    override fun getSpec() = formatType
}

/** The prices of a product's first text and first audio format (null when it has none or no price). */
data class FormatPricePair(val primary: ProductPrice?, val secondary: ProductPrice?)

/**
 * The format access service (formatAccessService of the player, book card and options): which
 * formats of a product the signed-in account may open, and their prices. A member opens every
 * released format, anyone opens free and purchased ones; the rest are restricted, with the
 * preview where it is enabled GUESS.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProductPriceRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val accountRepository: ProfileRepository2,
    private val productRepository: ProductRepository,
    private val profileRepository: ProfileRepository2,
    private val logger: AppLogger,
) {

    private fun access(format: Item2, account: Account2?): FormatAccess {
        val open = format.state != FormatState.UPCOMING &&
            (account?.memberType == EntryKind.MEMBER || format.isFree || format.isPurchased)
        return FormatAccess(format.id, format.type, !open, !open && format.isPreviewEnabled)
    }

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
