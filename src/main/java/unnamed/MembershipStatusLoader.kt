/*
 * Loads the account state through the view model's repository and writes a subscription status
 * into its UI state. Members go on to loadSubscriptionState with the loaded value, nonmembers and
 * visitors each get a fixed status, and any result other than SuccessResult2 sets
 * SubscriptionLoadFailed.
 */
package unnamed

import com.mirarel.nextory.profile.subscription.SubscriptionViewModel
import kotlinx.coroutines.flow.update

class MembershipStatusLoader(
    private val viewModel: SubscriptionViewModel
) {
    suspend fun load() {
        val result = viewModel.accountRepository.loadAccountState()
        if (result is SuccessResult2) {
            when (result.value.userType) {
                EntryKind.MEMBER -> viewModel.loadSubscriptionState(result.value)
                EntryKind.NONMEMBER -> {
                    viewModel.uiState.update {
                        it.copy(status = CanceledStatus)
                    }
                }

                EntryKind.VISITOR -> {
                    viewModel.uiState.update {
                        it.copy(status = PlanTier)
                    }
                }
            }
        } else {
            viewModel.uiState.update {
                it.copy(status = SubscriptionLoadFailed)
            }
        }
    }
}
