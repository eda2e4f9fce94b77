package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The series repository (AppComponent.createSeriesDiscoveryStore): each call runs on [dispatcher]
 * and a failed result is reported to [logger] before it is handed back.
 */
class SeriesRepository(
    val dispatcher: CoroutineDispatcher,
    val remoteSource: SeriesRemoteSource,
    val logger: AppLogger,
) {
    suspend fun getSeries(id: Int): ResultWrapper<SeriesInfo2> =
        withContext(dispatcher) { ResultWrapper.catching { remoteSource.getSeries(id) } }
            .also { ResultUnwrapper.reportFailure(it, logger) }
}
