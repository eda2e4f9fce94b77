/*
 * Returns the login use case's Facebook sign-in result for the input.
 */
package unnamed

import com.mirarel.nextory.login.signin.SignInViewModel

suspend fun SignInRequestCoroutine(viewModel: SignInViewModel, input: String): Any? {
    val result = viewModel.loginUseCase.loginWithFacebook(input)
    return result
}
