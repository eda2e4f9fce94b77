/*
 * Submits the username and password as a SignInBody to the login API and returns that call's
 * result.
 */
package unnamed

import com.mirarel.nextory.network.login.SignInBody

class SignInCoroutine(
    private val repository: LoginRepository,
    private val username: String,
    private val password: String,
) {
    public suspend operator fun invoke() = repository.loginApi.submit(
        SignInBody(
            identifier = username,
            password = password,
        )
    )
}
