/*
 * Loads the account from the view model's repository and puts either a filled form state or
 * ErrorState into the view model's state. It runs as a suspend lambda and does not use the
 * CoroutineScope it is given.
 */
package unnamed

import com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel
import kotlinx.coroutines.CoroutineScope

class AccountDetailsLoader(
    val accountDetailsFormViewModel: AccountDetailsFormViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = accountDetailsFormViewModel.state
        val account = accountDetailsFormViewModel.repository.getAccount()
        // A null account gives ErrorState. Otherwise the form starts with the account's names,
        // phone and email, Country.DEFAULT and true.
        state.value =
            if (account != null) {
                AccountDetailsFormState(
                    account.firstName,
                    account.lastName,
                    account.phoneNumber,
                    account.email,
                    Country.DEFAULT,
                    true,
                )
            } else {
                ErrorState
            }
    }
}
