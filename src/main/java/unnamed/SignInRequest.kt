/*
 * Saves the given account through the sign-in view model's databaseHolder.
 */
package unnamed

import com.mirarel.nextory.login.signin.SignInViewModel

suspend fun SignInRequest(
    signInViewModel: SignInViewModel,
    accountItem: Account2
) {
    signInViewModel.databaseHolder.saveAccount(accountItem)
}
