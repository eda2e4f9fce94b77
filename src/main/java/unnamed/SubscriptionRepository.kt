package unnamed

import kotlinx.coroutines.CoroutineDispatcher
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

    suspend fun deleteAccount(): ResultWrapper<Unit> =
        withContext(dispatcher) { handleApiCall(userApi.deleteAccount(), null) }.also { it.logFailure(logger) }
}
