/*
 * Runs three loads on the injected dispatcher, each wrapped by a helper that yields a
 * ResultWrapper, and passes every result to reportFailure with the logger before returning it.
 * Because the also block sits outside withContext, that report runs back on the caller's context
 * rather than on the dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ContentLoader3(
    private val dispatcher: CoroutineDispatcher,
    internal val repo: FeatureFlagStore,
    private val cache: ProfileStateRepository,
    private val api: ProfileRepository2,
    private val store: AppLogger
) {

    suspend fun fetchRange(offset: Int, limit: Int): ResultWrapper<Any> =
        withContext(dispatcher) {
            repo.useCaseCallWithLoading(store) {
                cache.loadRange(offset, limit)
            }
        }.also { result ->
            result.reportFailure(store)
        }

    suspend fun fetchLatest(): ResultWrapper<Any> =
        withContext(dispatcher) {
            repo.execute(store) {
                cache.requestSummary()
            }
        }.also { result ->
            result.reportFailure(store)
        }

    suspend fun fetchAll(): ResultWrapper<Any> =
        withContext(dispatcher) {
            // The load from api, its mapping through View8::toUntil and the persist step into
            // cache all sit inside one safeCall, so the whole chain is wrapped as a single unit.
            safeCall(store) {
                api.load()
                    .map(View8::toUntil)
                    .let { view ->
                        repo.persist(store) {
                            cache.collectSeries(view)
                        }
                    }
            }
        }.also { result ->
            result.reportFailure(store)
        }
}
