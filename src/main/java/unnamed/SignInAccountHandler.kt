/*
 * Reacts to the sign-in UI state by checking the email and the social sign-in states separately;
 * each one that is SignInSucceeded launches SignInRequest with its account in the application
 * scope and then calls onSignedIn.
 */
package unnamed

import androidx.compose.runtime.State
import com.mirarel.nextory.login.signin.SignInViewModel
import kotlinx.coroutines.launch

internal class SignInAccountHandler(
    private val viewModel: SignInViewModel,
    private val onSignedIn: NavigationAction2,
    private val uiState: State<EmailValue>
) {
    fun run() {
        val state = uiState.value
        val emailState = state.emailSignInState
        if (emailState is SignInSucceeded) {
            val account = emailState.account
            // The launch returns at once, so onSignedIn runs without waiting for the launched
            // work.
            viewModel.applicationScope.launch { SignInRequest(viewModel, account) }
            onSignedIn.invoke()
        }
        val socialState = state.socialSignInState
        if (socialState is SignInSucceeded) {
            val account = socialState.account
            viewModel.applicationScope.launch { SignInRequest(viewModel, account) }
            onSignedIn.invoke()
        }
    }
}
