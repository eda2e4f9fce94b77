package unnamed

import kotlinx.coroutines.flow.collectLatest

/** Collects [actions], cancelling the previous handler whenever a new action arrives. */
internal suspend fun CategoryClickHandler.collectLatestActions() {
    // collectLatest cancels a still-running handleAction when the next action arrives, so only the
    // newest action's handling completes.
    actions.collectLatest { action -> handleAction(action) }
}
