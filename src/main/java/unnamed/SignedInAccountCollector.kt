package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Collects the signed-in account into [holder] while [owner] is at least resumed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun SignedInAccountCollector(holder: ApplicationLifecycleObserver, owner: LifecycleOwner): suspend CoroutineScope.() -> Unit = {
    val repository = holder.repository
    val signedInAccountFlow: Flow<Account2?> = repository.observeDistinctSignedInAccountFlow()
    // The signed-in account's id; on each newly signed-in account its profiles and inbox count
    // are refreshed.
    signedInAccountFlow.map { it?.id }
        .distinctUntilChanged()
        .flowOn(holder.flowContext)
        .transformLatest { id -> if (id != null) emit(id) }
        .flowWithLifecycle(owner.lifecycle, Lifecycle.State.RESUMED)
        .flowOn(holder.flowContext)
        .collect {
            holder.userRepository.refreshActiveProfile()
            holder.refreshCount()
        }
}
