package unnamed

import com.mirarel.nextory.login.signin.SignInViewModel
import kotlinx.coroutines.flow.update

/**
 * Triggers an account reload, resets the cached accounts and mirrors them into the UI state.
 */
internal suspend fun SignInViewModel.refreshSignInState() {
    // The cached list is replaced by the reloaded accounts, which the UI state then shows.
    accounts = signInManager.loadAccounts()
    uiState.update {
        it.copy(
            accountCount = accounts.size,
            accounts = accounts,
        )
    }
}
