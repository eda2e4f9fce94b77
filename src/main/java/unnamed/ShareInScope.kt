package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/** Shares this flow in [scope] while collected, replaying the latest value to a new collector. */
fun <T> Flow<T>.shareInScope(scope: CoroutineScope): SharedFlow<T> =
    shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

/** The view models' shared lists (LibraryViewModel.sharedItems, LibraryProductsViewModel.products). */
object StateHolderFactory {
    fun <T> toSharedFlow(flow: Flow<T>, scope: CoroutineScope): SharedFlow<T> = flow.shareInScope(scope)
}

/** [shareInScope] as HomeCardViewModel's cards call it. */
fun <T> Flow<T>.share(scope: CoroutineScope): SharedFlow<T> = shareInScope(scope)

/** SearchScreenViewModel's shared search pages. GUESS sharing */
object StateSharer {
    fun <T> share(flow: Flow<T>, scope: CoroutineScope): SharedFlow<T> = flow.shareInScope(scope)
}
