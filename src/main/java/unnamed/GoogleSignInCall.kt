/*
 * Sends a sign-in request through the repository's login API with the Google provider value and
 * returns whatever that call returns.
 */
package unnamed

import com.mirarel.nextory.network.login.SignInBody

class GoogleSignInCall(
    private val repository: LoginRepository,
    private val email: String,
) {
    suspend operator fun invoke() = repository.loginApi.signIn(
        SignInBody(
            provider = SignInProvider.GOOGLE.value,
            idToken = email
        )
    )
}
