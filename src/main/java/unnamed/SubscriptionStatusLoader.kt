/*
 * Fetches the subscription through the view model's profile repository and, on AuthSuccess, stores
 * it in the view model's UI state; any other result leaves the state unchanged.
 */
package unnamed

import com.mirarel.nextory.profile.subscription.SubscriptionViewModel
import kotlinx.coroutines.flow.update

class SubscriptionStatusLoader(private val viewModel: SubscriptionViewModel) {

    suspend fun load() {
        viewModel.profileRepository.fetchSubscription().let { result ->
            when (result) {
                is AuthSuccess -> {
                    viewModel.uiState.update { it.copy(subscription = SubscriptionContent(result.value)) }
                }

                else -> {}
            }
        }
    }
}
