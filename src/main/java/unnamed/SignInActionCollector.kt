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
        // The action runs inside the update, so it runs again if the state changed meanwhile.
        viewModel.uiState.update {
            val result: CollectHelper =
                when (val r = signInAction()) {
                    is AuthSuccess -> ResultWrapper(r.value())
                    is AuthFailure ->
                        HomeUiStateWrapper((r.value as HomeUiState))
                }
            it.copy(signInStatus = result, showErrors = false)
        }
    }
}
