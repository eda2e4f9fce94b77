/*
 * Wraps the email and password in a SignInBody, sends it through loginApi.signIn and returns the
 * response unchanged.
 */
package unnamed

import com.mirarel.nextory.network.login.SignInBody

/**
 * Sign in request
 */
suspend fun SignInRequestContinuation(loginRepository: LoginRepository, email: String, password: String): Any{
        return loginRepository.loginApi.signIn(SignInBody(email, password = password))
}
