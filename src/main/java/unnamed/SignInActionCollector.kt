package unnamed

import com.mirarel.nextory.login.signin.SignInViewModel
import kotlinx.coroutines.flow.update

class SignInActionCollector(
    private val viewModel: SignInViewModel,
    private val signInAction: suspend () -> AuthResult,
) {
    suspend fun run() {
        // Loading is shown and old errors are hidden before the action starts, so the user sees
        // progress while it suspends.
        viewModel.uiState.update { it.copy(signInStatus = SignInLoading, showErrors = false) }
        // The action runs once, before the update, so a retried update does not run it again.
        val r = signInAction()
        viewModel.uiState.update {
            val result: CollectHelper =
                when (r) {
                    is AuthSuccess -> ResultWrapper(r.value())
                    is AuthFailure ->
                        HomeUiStateWrapper((r.value as HomeUiState))
                }
            it.copy(signInStatus = result, showErrors = false)
        }
    }
}
