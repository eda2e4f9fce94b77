/*
 * Sets up onboarding state. It first suspends until the view model emits a profile. If the UI is
 * already ready, it only refreshes. Otherwise it shows DefaultState and starts a loader, an
 * initializer and a fetch together in the given scope. If all three report AuthFailure, it records
 * a retry time, turns on auto-sync and shows ReadyState. In every other case, a kids profile gets
 * ReadyState and any other profile gets an ActionState that wraps DeleteHeaderAction.
 */
package unnamed

import com.mirarel.nextory.onboarding.OnBoardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class OnBoardingInitializer2(private val viewModel: OnBoardingViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        val findMap = ReadyState
        // first() suspends until notNullValues emits, and it takes only that first profile.
        val profile = viewModel.notNullValues.first()
        if (viewModel.publicUiState.value.isReady) {
            viewModel.waitAndRefresh()
            return
        }
        viewModel.uiState.update { it.copy(state = DefaultState) }
        // All three tasks start before any of them is awaited, so they run at the same time. A
        // task that is never awaited is not cancelled here and keeps running in the scope.
        val deferred = scope.async { OnBoardingLoader(viewModel).load() }
        val initializer = scope.async { OnBoardingInitializer(viewModel).run() }
        val fetch = scope.async { OnBoardingFetchAction(viewModel, profile).invoke() }
        // Each result is awaited only while the previous ones matched.
        if (
            deferred.await() is AuthFailure &&
            initializer.await() is AuthFailure &&
            fetch.await() is AuthFailure
        ) {
            viewModel.clock.recordRetry(System.currentTimeMillis())
            viewModel.repository.setAutoSync(true)
            viewModel.uiState.update { it.copy(state = findMap) }
            return
        }
        // This point is reached when at least one task did not end in AuthFailure.
        if (profile.isKids()) {
            viewModel.uiState.update { it.copy(state = findMap) }
        } else {
            val starter = OnBoardingStarter(viewModel)
            viewModel.uiState.update { it.copy(state = ActionState(DeleteHeaderAction(viewModel, starter))) }
        }
    }
}
