/*
 * Passes the events of a Store read to a downstream collector and signals two deferreds along the
 * way. A fetch result stores its fetcher origin name in cache under key.id, and later cache hits
 * read that name back to rebuild a Fetcher origin. fetchDeferred is completed once fetched data
 * arrives, and completion is completed when the cached read has ended or failed.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.StoreReadResponseOrigin

/**
 * Collects each FetchEvent, records the fetcher origin in the cache, and emits resulting StoreResults downstream
 */
class StoreFetchCollector(
    val downstream: FlowCollector<StoreResult?>,
    val cache: LinkedHashMap<Any?, Any?>,
    val key: FetchRequest,
    val fetchDeferred: CompletableDeferred<Unit>,
    val tracker: PagingCoroutine,
    val completion: CompletableDeferred<Unit>,
) : FlowCollector<FetchEvent?> {

    override suspend fun emit(value: FetchEvent?) {
        return when (value) {
            is FetchEvent.FetchResult -> {

                // The cast expects every fetch result to come from a Fetcher origin; any other
                // origin throws. The new name replaces any earlier entry for the same id.
                val payload: Any? = (value.event.origin as StoreReadResponseOrigin.Fetcher).name
                cache[key.id] = payload

                // Loading results release fetchDeferred only when key.fetchOnLoading is true;
                // completing it again has no effect.
                if (value.event is StoreResult.Data || value.event is StoreResult.Data.FooterItem || (value.event is StoreResult.Loading && key.fetchOnLoading)) {
                    fetchDeferred.complete(Unit)
                }

                // Header and footer items match the first branch before Data, so only plain
                // fetched Data is held back from downstream.
                when (val event = value.event) {
                    is StoreResult.Loading, is StoreResult.Data.HeaderItem, is StoreResult.Data.FooterItem -> {
                        downstream.emit(event)
                    }

                    is StoreResult.Data -> Unit
                }
            }

            is FetchEvent.CacheHit -> when (val event = value.event) {
                is StoreResult.Data -> {
                    val origin: StoreReadResponseOrigin = event.origin
                    // The Fetcher origin is rebuilt with the name cached for this key, or null if
                    // no fetch result has stored one yet.
                    val dataOrigin =
                        if (origin is StoreReadResponseOrigin.Fetcher) StoreReadResponseOrigin.Fetcher(
                            cache[key.id] as String?,
                        ) else origin

                    val data = event.value
                    // Null data is forwarded only when it comes from the fetcher; null data from
                    // any other origin is dropped.
                    val shouldInvoke = data != null || event.origin is StoreReadResponseOrigin.Fetcher
                    if (shouldInvoke) {
                        downstream.emit(StoreResult.Data(data, dataOrigin))
                    }

                    // Completes when skipCache is set or no data came through. For example, a null
                    // value from a non-fetcher origin emits nothing and completes.
                    if (key.skipCache || event.value == null || !shouldInvoke) {
                        completion.complete(Unit)
                    }
                }

                is StoreResult.Loading -> {
                    // Every loading state from the cache read is forwarded, failures included.
                    downstream.emit(event as StoreResult.Loading)
                    // a failed read from the source of truth also releases the completion
                    if (event is StoreResult.Loading.Failed && event.cause is SourceOfTruth.ReadException) {
                        completion.complete(Unit)
                    }
                }

                is StoreResult.Data.HeaderItem -> {}
                is StoreResult.Data.FooterItem -> {}
            }

            // Null events are ignored.
            null -> Unit
        }
    }

}
