/*
 * Signs the given account in through the view model's profile repository.
 */
package unnamed

import com.mirarel.nextory.automotive.signin.SignInViewModel

internal suspend fun SignInRequestHandler(viewModel: SignInViewModel, account: Account2) {
    val repository = viewModel.profileRepository
    repository.signIn(account)
}
