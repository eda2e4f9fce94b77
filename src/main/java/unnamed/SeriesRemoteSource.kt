package unnamed

import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.impl.extensions.get

/**
 * The series' remote side: the discovery API and the series store (SwitchingProvider 22), which
 * keeps a fetched series in memory for an hour.
 */
class SeriesRemoteSource(
    val api: SeriesDiscoveryApi,
    val store: Store<SeriesRequest, SeriesInfo2>,
    val logger: AppLogger,
) {
    suspend fun getSeries(id: Int): SeriesInfo2 = store.get(SeriesRequest(id))
}
