package unnamed

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/** Shares this flow in [scope] while collected, replaying the latest value to a new collector. */
fun <T> Flow<T>.shareInScope(scope: CoroutineScope): SharedFlow<T> =
    shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

/** The view models' shared paged lists (LibraryViewModel.sharedItems, LibraryProductsViewModel.products): paging's cachedIn, so a collector that comes again gets the pages. */
object StateHolderFactory {
    fun <T : Any> toSharedFlow(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = flow.cachedIn(scope)
}

/** [shareInScope] as HomeCardViewModel's cards call it. */
fun <T> Flow<T>.share(scope: CoroutineScope): SharedFlow<T> = shareInScope(scope)

/** SearchScreenViewModel's shared search pages: paging's cachedIn, as [StateHolderFactory]. */
object StateSharer {
    fun <T : Any> share(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = flow.cachedIn(scope)
}
