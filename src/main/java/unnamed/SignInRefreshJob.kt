package unnamed

import com.mirarel.nextory.login.signin.SignInViewModel
import kotlinx.coroutines.flow.update

/**
 * Triggers an account reload, resets the cached accounts and mirrors them into the UI state.
 */
internal suspend fun SignInViewModel.refreshSignInState() {
    // The cached list is cleared after the reload, so the UI state always shows zero accounts.
    signInManager.loadAccounts()
    accounts = emptyList()
    uiState.update {
        it.copy(
            accountCount = accounts.size,
            accounts = accounts,
        )
    }
}
