package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

/**
 * A Store5 store whose freshness is kept by [tracker] (SwitchingProvider 18 markets, 99/101
 * categories): a read refreshes from the network when forced or when the tracker says the stored
 * data is stale; [fallback] is kept for the callers that ask for it.
 */
class ValueStore(
    val store: Store<Any, Any>,
    val dataType: RefreshSettings,
    val tracker: DaoSuspendAdapter,
    val fallback: Any?,
) {
    fun observe(key: Any, refresh: Boolean): Flow<ResultWrapper<Any>> = kotlinx.coroutines.flow.flow {
        val stale = refresh || !tracker.isFresh(key, dataType)
        emitAll(store.stream(StoreReadRequest.cached(key, stale)).mapNotNull {
            when (it) {
                is StoreReadResponse.Data -> ResultWrapper.Success(it.value)
                is StoreReadResponse.Error.Exception -> FailureResult(it.error)
                is StoreReadResponse.Error.Message -> FailureResult(IllegalStateException(it.message))
                else -> null
            }
        })
    }

    suspend fun get(key: Any): Any = observe(key, false).mapNotNull {
        if (it is FailureResult) throw it.error
        (it as? ResultWrapper.Success<*>)?.value
    }.first()
}

typealias TrackedStore = ValueStore

/** The key the markets store is read by (one list for all markets). */
class StoreKeys {
    val markets: Any = Unit
}

/**
 * The markets repository (AppComponent createSyncRepository/DispatchedRunner): [source] is the
 * markets store; lookupCountry finds the market of a country code. The lookup params
 * (age group) don't change which market is found.
 */
class ActivityComponent(val source: ValueStore, val keys: StoreKeys) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun lookupCountry(countryCode: String, params: LookupParams): Any? =
        (source.get(keys.markets) as? List<*>)?.firstOrNull {
            (it as? com.mirarel.nextory.database.markets.MarketsEntity)?.countryCode.equals(countryCode, true)
        }
}

/** DispatchedRunner.loadWithDispatcher's block: the market of the signed-in account's country. */
class LookupCoroutine(val owner: DispatchedRunner, unused: Any?, val params: LookupParams) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ResultWrapper.catching {
        val country = owner.reader.getSignedInAccount()?.country ?: throw IllegalStateException("no signed-in account")
        owner.cache.lookupCountry(country, params)
    }
}
