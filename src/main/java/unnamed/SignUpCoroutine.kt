/*
 * Calls the account repository's changePassword. On an error result it writes an AuthError state
 * into the model's uiState, and on success it calls signUp with the same email, password and
 * keepSignedIn flag.
 */
package unnamed

import com.mirarel.nextory.login.signup.SignUpViewModel

internal class SignUpCoroutine(
    val model: SignUpViewModel,
    val email: String,
    val password: String,
    val keepSignedIn: Boolean
) {
    suspend fun execute() {
        when (val result = model.accountRepository.changePassword(email, password)) {
            is ErrorResult -> {
                val err = SignUpState(AuthError(result.error))
                model.uiState.value = err
            }
            is SuccessResult -> SignUpViewModel.signUp(model, email, password, keepSignedIn)
        }
    }
}
