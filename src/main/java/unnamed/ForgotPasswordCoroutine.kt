/*
 * Sends a password-reset request for the given identifier through the repository's login API and
 * returns its untyped response.
 */
package unnamed

import com.mirarel.nextory.network.login.ForgotPasswordBody

class ForgotPasswordCoroutine(
    private val repository: AuthRepository2,
    private val identifier: String
)  {
    suspend operator fun invoke(): Any? {
        return repository.loginApi.requestPasswordReset(
            ForgotPasswordBody(identifier)
        )
    }
}
