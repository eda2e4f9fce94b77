/*
 * Launches the send of NotificationsPageEffect in the view model's scope without waiting for it.
 * It then enables the Notifications onboarding flag and calls maybeRefreshLocal on the push
 * repository, inside this coroutine.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.models.onboarding.OnboardingFlags
import com.mirarel.nextory.onboarding.components.notifications.NotificationsPageViewModel
import kotlinx.coroutines.launch

class NotificationsPageInitializer(private val viewModel: NotificationsPageViewModel) {
	suspend fun initialize() {

		viewModel.viewModelScope.launch {
			viewModel.sendEffect(NotificationsPageEffect)
		}

		viewModel.featureFlagStore.setFeatureEnabled(OnboardingFlags.Feature.Notifications, true)

		viewModel.pushRepository.maybeRefreshLocal()

	}
}
