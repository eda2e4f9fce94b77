@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PageFetcher
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator
import kotlinx.coroutines.flow.Flow

/** A pager over a suspending paging source factory (as androidx Pager builds its PageFetcher); callers SearchScreenViewModel, ReviewsStateCollector. */
@OptIn(ExperimentalPagingApi::class)
class LibraryViewModel2<K : Any, V : Any>(
    pagingSourceFactory: suspend () -> PagingSource<K, V>,
    config: PagingConfig,
    remoteMediator: RemoteMediator<K, V>?,
) {
    val flow: Flow<PagingData<V>> = PageFetcher(pagingSourceFactory, null, config, remoteMediator).flow
}
