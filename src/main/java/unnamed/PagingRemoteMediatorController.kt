package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagingRemoteMediatorController(
    val scope: CoroutineScope,
    val remoteMediator: PagingRemoteMediator
) {
    val stateHolder = MediatorStateHolder()
    val launchFlag = LaunchFlag(false)

    fun resetState() {
        stateHolder.use(MediatorStateUpdate.RESET)
    }

    suspend fun initialize(): MediatorInitAction {
        // The action is fixed, so initialization always marks the state holder for an initial
        // refresh.
        val action = MediatorInitAction.LAUNCH_INITIAL_REFRESH
        if (action == MediatorInitAction.LAUNCH_INITIAL_REFRESH) {
            stateHolder.use(MediatorStateUpdate.INITIAL_REFRESH)
        }
        return action
    }

    // Launches the matching load job only when the state holder accepts the request
    fun launchIfAllowed(holder: MediatorStateHolder, loadType: PagingLoadType, pagingState: PagingSnapshotState) {
        // The holder decides under its own handling whether this load may start, which keeps
        // duplicate loads of one type from launching.
        if (holder.use(MediatorStateLambda(15, loadType, pagingState)) as Boolean) {
            when (loadType) {
                // Refresh gets its own job; prepend and append share the boundary job.
                PagingLoadType.REFRESH -> {
                    scope.launch(block = RefreshLoadBlock(this, null) as suspend CoroutineScope.() -> Unit)
                }
                else -> {
                    scope.launch(block = BoundaryLoadBlock(this, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }

    fun requestLoad(loadType: PagingLoadType, pagingState: PagingSnapshotState) {
        launchIfAllowed(stateHolder, loadType, pagingState)
    }

    fun updateState(pagingState: PagingSnapshotState) {
        stateHolder.use(MediatorStateLambda(16, this, pagingState))
    }

    /**
     * Load types are gathered first and launched after the holder call returns, so launchIfAllowed
     * does not re-enter the holder while it is in use.
     */
    fun requestCollectedLoads(pagingState: PagingSnapshotState) {
        val loadTypes = ArrayList<PagingLoadType>()
        stateHolder.use(ListCollectLambda(loadTypes, 1))
        // Each collected type is still checked by the holder again before anything launches.
        for (loadType in loadTypes) {
            requestLoad(loadType, pagingState)
        }
    }
}
