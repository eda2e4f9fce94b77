package unnamed

import java.util.concurrent.CancellationException

/** Looks up data for the device's country and returns a failure value instead of throwing. */
class CountryLookupCoroutine {

    suspend fun countryLookup(owner: DispatchedRunner, params: LookupParams): Any? {
        return runCatching {
            val locale = CommonUtils.getLocaleCompat(owner.observer.context.resources.configuration)
            val countryCode = locale.country

            ResultWrapper.wrap(owner.cache.lookupCountry(countryCode, params))
        }.getOrElse {
            // Cancellation is rethrown so the coroutine still stops; every other error becomes a
            // FailureResult instead of propagating.
            if (it is CancellationException) throw it
            FailureResult(it)
        }
    }
}
