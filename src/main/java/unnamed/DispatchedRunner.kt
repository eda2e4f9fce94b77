/*
 * Runs lookups on the given dispatcher, hands each result with the logger to
 * ResultUnwrapper.report, then returns it. It also turns the markets store into a flow of the
 * signed-in account's extra languages. Both load methods cast the withContext result to
 * ResultWrapper, so any other type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull

class DispatchedRunner(
    val dispatcher: CoroutineDispatcher,
    val reader: AccountRepository,
    val cache: ActivityComponent,
    val observer: ContextProvider,
    val logger: AppLogger,
) {
    suspend fun loadWithDispatcher(params: LookupParams): ResultWrapper<*> {
        // The block that withContext runs is LookupCoroutine itself, built from this runner and
        // the params.
        val result = withContext(dispatcher, LookupCoroutine(this, null, params)) as ResultWrapper<*>
        ResultUnwrapper.report(result, logger)
        return result
    }

    suspend fun loadWithDispatcherAsync(params: LookupParams): ResultWrapper<*> {
        val result = withContext(dispatcher) { CountryLookupCoroutine().countryLookup(this@DispatchedRunner, params) } as ResultWrapper<*>
        ResultUnwrapper.report(result, logger)
        return result
    }

    /** The languages the signed-in account's market allows beyond its primary ones (FilterStateViewModel's filters). */
    fun observeAdditionalLanguages(): kotlinx.coroutines.flow.Flow<List<String>> = kotlinx.coroutines.flow.flow {
        // The account is read once per collection, so a later sign-in is only seen when the flow
        // is collected again.
        val country = reader.getSignedInAccount()?.country
        // Failures, and lists with no market matching the country, are dropped rather than emitted
        // as empty lists.
        emitAll(cache.source.observe(cache.keys.markets, false).mapNotNull { r ->
            ((r as? ResultWrapper.Success<*>)?.value as? List<*>)?.filterIsInstance<com.mirarel.nextory.database.markets.MarketsEntity>()
                ?.firstOrNull { it.countryCode.equals(country, true) }?.let { it.allowedLanguages - it.primaryLanguages.toSet() }
        })
    }

    /** The markets list (each market's languages), read through the markets store. */
    suspend fun fetchVolumeMetadata(): ResultWrapper<*> = ResultWrapper.catching { cache.source.get(cache.keys.markets) }
}
