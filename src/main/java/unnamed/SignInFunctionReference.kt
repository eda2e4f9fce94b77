/*
 * Forwards calls to a receiver: credentials start a sign-in on a SignInViewModel, and UI events
 * are sent to an EventChannelHolder's channel.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.login.signin.SignInViewModel
import kotlinx.coroutines.launch

class SignInFunctionReference(
    val kind: Int,
    private val receiver: Any
) {
    
    fun invoke(username: String, password: String): Unit {
        val viewModel = receiver as SignInViewModel
        // A running job makes repeated submits do nothing; a null or finished job lets a new one
        // start.
        if (viewModel.signInJob?.isActive != true) {
            viewModel.signInJob = viewModel.viewModelScope.launch(
                block = SignInLambda(viewModel, username, password, null)
            )
        }
    }

    suspend fun invoke(event: UiEvent): Unit {
        (receiver as EventChannelHolder).channel.send(event)
    }
}
