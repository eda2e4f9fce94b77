package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn

/**
 * The distinctUntilChanged step keeps repeated sessions for the same account from restarting the
 * query, and flatMapLatest cancels the previous account's query when the id changes.
 */
private suspend fun lifecycleStateCollector(viewModel: AccountViewModel, it: LifecycleOwner) = viewModel.sessionStore.currentSession()
    .filterNotNull()
    .map { it.accountId }
    .distinctUntilChanged()
    .flatMapLatest { accountId ->
        if (accountId == 0L) {
            // An account id of 0 is served by the default query rather than a lookup by id.
            viewModel.getAccountQuery.getDefault()
        } else {
            viewModel.getAccountQuery.getAccount(accountId)
        }
    }
    .flowWithLifecycle(it.lifecycle, Lifecycle.State.RESUMED)
    .collect()

/**
 * Runs only while owner is at least RESUMED and restarts each time it resumes again.
 */
suspend fun collectSessionState(model: ApplicationLifecycleObserver, owner: LifecycleOwner) {
    // Only a change between no session and some session passes; nulls are then dropped, so the
    // login flag given to buildUiState is always true.
    FlowUtils.combine(
        model.sessionStore.observeSession()
            .distinctUntilChangedBy { it != null }
            .filterNotNull(),
        model.userRepository.observeSubscription(productProducer = false)
    ) { session, subscription ->
        val updated =
            model.buildUiState(
                model._uiState.value,
                CheckLogin.CheckedLogin(session != null),
                subscription,
                CheckSubscriptionState.CheckedSubscription(subscription != null),
                model.isPlayerView
            )

        // Each update is built from the current state value, so fields that buildUiState leaves
        // alone are kept.
        model._uiState.value = updated
    }.flowWithLifecycle(owner.lifecycle, Lifecycle.State.RESUMED)
        .flowOn(model.dispatcher)
        .collect()
}
