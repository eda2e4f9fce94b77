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
