/*
 * Keeps the list state for one product path, starts a load on construction and exposes the state
 * as a StateFlow. init and reload launch AwaitedTaskRunner on the given scope. loadState moves the
 * state to LoadingState and then to list or failure content. An optional items flow can replace
 * the list between loads, and the loading flag decides which of the two may write.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DataLoader(val path: ProductPath, val name: String?, private val coroutineScope: CoroutineScope, private val loader: suspend () -> ProductMarker, flow: Flow<*>?) {
    private val mutableState = MutableStateFlow<Any>(IdleState)
    var hasMore = false
    /**
     * Sharing stays active while there are subscribers and for 5 seconds after the last one
     * leaves. The initial value is IdleState.
     */
    val state = mutableState.stateIn(
        coroutineScope, SharingStarted.WhileSubscribed(5000L), mutableState.value
    )
    private var loading = false

    init {
        // Set before the first load launches, so items arriving earlier are dropped.
        loading = true
        coroutineScope.launch { AwaitedTaskRunner(this@DataLoader).run() }
        if (flow != null) {
            flow.onEach { items ->
                // Updates are dropped while a load is running, so a stale list cannot overwrite
                // it; the current hasMore flag goes with the new items.
                if (!loading) {
                    mutableState.value = ListContent(items as List<*>, hasMore)
                }
            }.launchIn(coroutineScope)
        }
    }

    suspend fun loadState() {
        loading = true
        mutableState.value = LoadingState
        // If loader throws, or returns neither case, loading stays true and flow updates remain
        // blocked.
        val result = loader()
        when (result) {
            is SuccessState -> {
                // Stored so that later flow updates keep the same paging flag.
                hasMore = result.canLoadMore
                mutableState.value = ListContent(result.productItems, result.canLoadMore)
                loading = false
            }
            is ErrorState -> {
                mutableState.value = FailureState
                loading = false
            }
        }
    }

    fun reload() {
        coroutineScope.launch {
            AwaitedTaskRunner(this@DataLoader).run()
        }
    }
}
