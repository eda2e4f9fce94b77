package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** The signed-in user's subscription and account deletion (UserApi), for SubscriptionViewModel. */
class SubscriptionRepository(
    private val dispatcher: CoroutineDispatcher,
    private val userApi: UserApi,
    private val logger: AppLogger,
) {
    suspend fun getSubscription(): ResultWrapper<Subscription2> =
        withContext(dispatcher) { handleApiCall(userApi.getSubscription(), null).mapData { it.toSubscription() } }
            .also { it.logFailure(logger) }

    /** The last subscription fetched (null until [refresh] succeeds). */
    val subscription = MutableStateFlow<Subscription2?>(null)

    /** Fetches the subscription again and keeps it in [subscription]. */
    suspend fun refresh() {
        getSubscription().getOrNull()?.let { subscription.value = it }
    }

    suspend fun deleteAccount(): ResultWrapper<Unit> =
        withContext(dispatcher) { handleApiCall(userApi.deleteAccount(), null) }.also { it.logFailure(logger) }
}
