package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DispatchedRunner(
    val dispatcher: CoroutineDispatcher,
    val reader: AccountRepository,
    val cache: ActivityComponent,
    val observer: ContextProvider,
    val callback: AppLogger,
) {
    suspend fun loadWithDispatcher(params: LookupParams): ResultWrapper<*> {
        // The lookup runs on the given dispatcher; the result is reported to the logger before the
        // caller sees it.
        val result = withContext(dispatcher, LookupCoroutine(this, null, params)) as ResultWrapper<*>
        ResultUnwrapper.report(result, callback)
        return result
    }

    suspend fun loadWithDispatcherAsync(params: LookupParams): ResultWrapper<*> {
        // Same flow as loadWithDispatcher but with the country lookup coroutine; reporting still
        // happens before returning.
        val result = withContext(dispatcher) { CountryLookupCoroutine().countryLookup(this@DispatchedRunner, params) } as ResultWrapper<*>
        ResultUnwrapper.report(result, callback)
        return result
    }
}
