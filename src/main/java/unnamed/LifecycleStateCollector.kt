package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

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
