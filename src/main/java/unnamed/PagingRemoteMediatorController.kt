/*
 * Connects a Paging RemoteMediator to a shared MediatorStateHolder, and every state change and
 * load decision goes through the holder's use method. Load requests pass through launchIfAllowed,
 * which starts a refresh or boundary job on the scope only when the holder approves.
 * requestCollectedLoads first gathers pending load types from the holder and then requests each
 * one.
 */
package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagingRemoteMediatorController(
    val scope: CoroutineScope,
    val remoteMediator: RemoteMediator<*, *>
) {
    val stateHolder = MediatorStateHolder()
    val launchFlag = AtomicBoolean(false)

    fun resetState() {
        stateHolder.use(MediatorStateUpdate.RESET)
    }

    suspend fun initialize(): RemoteMediator.InitializeAction {
        // initialize always returns LAUNCH_INITIAL_REFRESH, so the INITIAL_REFRESH update is
        // always applied first.
        val action = RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH
        if (action == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH) {
            stateHolder.use(MediatorStateUpdate.INITIAL_REFRESH)
        }
        return action
    }

    // Launches the matching load job only when the state holder accepts the request
    fun launchIfAllowed(holder: MediatorStateHolder, loadType: LoadType, pagingState: PagingState<*, *>) {
        // The holder's result is cast to Boolean, and false means no job is launched.
        if (holder.use(SliderEventReporter(15, loadType, pagingState)) as Boolean) {
            when (loadType) {
                LoadType.REFRESH -> {
                    scope.launch(block = RefreshLoadBlock(this, null) as suspend CoroutineScope.() -> Unit)
                }
                else -> {
                    scope.launch(block = BoundaryLoadBlock(this, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }

    fun requestLoad(loadType: LoadType, pagingState: PagingState<*, *>) {
        launchIfAllowed(stateHolder, loadType, pagingState)
    }

    fun updateState(pagingState: PagingState<*, *>) {
        stateHolder.use(SliderEventReporter(16, this, pagingState))
    }

    fun requestCollectedLoads(pagingState: PagingState<*, *>) {
        // Load types are collected into a local list first, so requestLoad runs after the holder's
        // use call returns.
        val loadTypes = ArrayList<LoadType>()
        stateHolder.use(ListCollectLambda(loadTypes, 1))
        for (loadType in loadTypes) {
            requestLoad(loadType, pagingState)
        }
    }
}
