/*
 * Keeps app-wide session state in step with storage while a lifecycle owner is resumed. One
 * collector tracks the session's account id and follows the matching account. The other pairs
 * session presence with the member subscription and writes a rebuilt AppSessionState to _uiState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn

/**
 * Null sessions are dropped and repeated ids are ignored, and flatMapLatest cancels the previous
 * account flow on each new id. collect() discards every value, so its only effect is to keep the
 * chain running.
 */
private suspend fun lifecycleStateCollector(viewModel: ApplicationLifecycleObserver, it: LifecycleOwner) = viewModel.sessionStore.observeData()
    .filterNotNull()
    .map { it.id }
    .distinctUntilChanged()
    .flatMapLatest { accountId ->
        if (accountId == 0L) {
            // Id 0 takes the signed-in account as it is, while any other id passes only when the
            // signed-in account has that id.
            viewModel.getAccountQuery.getDefault()
        } else {
            viewModel.getAccountQuery.getAccount(accountId)
        }
    }
    .flowWithLifecycle(it.lifecycle, Lifecycle.State.RESUMED)
    .collect()

/**
 * combine emits only after both flows have produced a value, then on every new value from either.
 * Each emission copies the current _uiState.
 */
suspend fun collectSessionState(model: ApplicationLifecycleObserver, owner: LifecycleOwner) {
    // Only a change between no session and some session passes, so the login flag given to
    // buildUiState follows whether a session is present.
    combine(
        model.sessionStore.observeData()
            .distinctUntilChangedBy { it != null },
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

        // This is a plain read-then-assign, so isPlayerView carries over from the state read at
        // the start of this block.
        model._uiState.value = updated
    }.flowWithLifecycle(owner.lifecycle, Lifecycle.State.RESUMED)
        .flowOn(model.dispatcher)
        .collect()
}

/** The app-wide session state ApplicationLifecycleObserver keeps in _uiState. */
data class AppSessionState(
    val login: CheckLogin = CheckLogin.Unchecked,
    val subscription: EntryKind? = null,
    val subscriptionState: CheckSubscriptionState = CheckSubscriptionState.Unchecked,
    val isPlayerView: Boolean = false,
)

sealed interface CheckLogin {
    data object Unchecked : CheckLogin
    data class CheckedLogin(val isLoggedIn: Boolean) : CheckLogin
}

sealed interface CheckSubscriptionState {
    data object Unchecked : CheckSubscriptionState
    data class CheckedSubscription(val isSubscribed: Boolean) : CheckSubscriptionState
}

val ApplicationLifecycleObserver.isPlayerView: Boolean get() = _uiState.value.isPlayerView

/**
 * Replaces all four session fields at once and reads nothing from the receiver.
 */
fun ApplicationLifecycleObserver.buildUiState(
    state: AppSessionState, login: CheckLogin, subscription: EntryKind?, subscriptionState: CheckSubscriptionState, isPlayerView: Boolean,
) = state.copy(login = login, subscription = subscription, subscriptionState = subscriptionState, isPlayerView = isPlayerView)

/** The signed-in account's subscription: its member type while a member, else null (productProducer unused). */
fun ProfileRepository2.observeSubscription(productProducer: Boolean): Flow<EntryKind?> =
    observeAccount().map { it?.memberType?.takeIf { kind -> kind == EntryKind.MEMBER } }

/** Account lookups; id 0 is the signed-in account. */
class AccountQuery(private val profiles: ProfileRepository2) {
    fun getDefault(): Flow<Account2?> = profiles.observeAccount()
    /**
     * Nulls and other ids are filtered out, so this flow stays silent while a different account is
     * signed in.
     */
    fun getAccount(accountId: Long): Flow<Account2?> = profiles.observeAccount().filter { it?.id == accountId }
}

val ApplicationLifecycleObserver.getAccountQuery: AccountQuery get() = AccountQuery(userRepository)
