/*
 * Passes a Google ID token to the view model's login use case and returns the untyped result.
 */
package unnamed

import com.mirarel.nextory.login.signin.SignInViewModel

internal suspend fun SignInSuspendTask(viewModel: SignInViewModel, idToken: String): Any? {
  val result = viewModel.loginUseCase.loginWithGoogle(idToken)
  return result
}
