package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// The sources of ProductPriceRepository's price members (no price API in the tree; they read
// the account, the active profile and the stored products).
typealias ProductFormat = Item2
typealias PrimaryFormat = TextFormat
typealias SecondaryFormat = AudioFormat
typealias OutcomeSuccess = ResultWrapper.Success<*>
typealias OutcomeFailure = ErrorResult

val ErrorResult.throwable: Throwable get() = error

/** What prices are worked out against: the membership kind of the signed-in account (null: none). */
data class PriceContext(val format: EntryKind?)

/** A format as fetched for its price. */
class PriceResponse(private val format: Item2) {
    fun toDomain(): Item2 = format
}

/** The account's price settings; [distinct] drops repeats. */
class ProductPriceRepository2(private val accountRepository: ProfileRepository2) {
    fun allProductPrices(distinct: Boolean = false): Flow<PriceContext> =
        accountRepository.observeAccount().map { PriceContext(it?.memberType) }.let { if (distinct) it.distinctUntilChanged() else it }

    suspend fun loadPriceSettings(): Result<PriceContext> = runCatching { allProductPrices().first() }
}

/** Products of the active profile. */
class ProductPriceRemote(private val productRepository: ProductRepository, private val profileRepository: ProfileRepository2) {
    private suspend fun profileId() = profileRepository.fetchCurrentProfile()?.id ?: -1L

    fun allProducts(): Flow<Profile?> = profileRepository.observeActiveProfile2()

    suspend fun fetchProductPrice(id: Long, formatId: Long): Outcome =
        ResultWrapper.catching { PriceResponse(productRepository.getFormatById(id, formatId, profileId())) }

    /** Product [productId]; [refresh] loads it into the store first. */
    fun getProduct(productId: Int, refresh: Boolean): Flow<Product?> = flow {
        val profileId = profileId()
        if (refresh) runCatching { productRepository.getProduct(productId.toLong(), profileId) }
        emitAll(productRepository.observeProduct(productId.toLong(), profileId))
    }
}

/** The signed-in account, which decides where a product opens. */
class DestinationNavigationImpl(private val accountRepository: ProfileRepository2) {
    fun observeProducts(): Flow<Account2?> = accountRepository.observeAccount()
}
