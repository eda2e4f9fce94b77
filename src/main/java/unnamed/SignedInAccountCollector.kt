package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.mirarel.nextory.database.account.AccountEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Collects the signed-in account into [holder] while [owner] is at least resumed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun SignedInAccountCollector(holder: AccountStateHolder, owner: LifecycleOwner): suspend CoroutineScope.() -> Unit = {
    val repository = holder.repository
    val signedInAccountFlow: Flow<AccountEntity> = repository.database.accountDao.observeSignedInAccount()
    MappedAccountFlow(signedInAccountFlow, 0)
        .distinctUntilChanged()
        .flowOn(repository.context)
        .transformLatest(AccountTransform(null, holder, 1))
        .flowWithLifecycle(owner.lifecycle, Lifecycle.State.RESUMED)
        .flowOn(holder.flowContext)
        .collect(AccountCollector(holder, 1))
}
