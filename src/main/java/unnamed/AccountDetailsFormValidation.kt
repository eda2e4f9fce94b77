/*
 * Saves the profile's names and a new phone number through the view model's repository, then folds
 * the outcome into the view model's state, but only when that state is a UserProfile. A non-null
 * success value marks the number valid and saved, a failure stores its exception as the validation
 * error, and any other state is left as it was.
 */
package unnamed

import com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel
import kotlinx.coroutines.flow.update

class AccountDetailsFormValidation(
    private val viewModel: AccountDetailsFormViewModel,
    private val userProfile: UserProfile,
    private val phoneNumber: String
) {
    suspend operator fun invoke() {
        // Null names are sent as empty strings, so the save always gets non-null names.
        val result = viewModel.repository.updateField(
            firstName = userProfile.firstName.orEmpty(),
            lastName = userProfile.lastName.orEmpty(),
            phoneNumber = phoneNumber,
        )

        viewModel.state.update { current ->
            when (current) {
                is UserProfile -> {
                    if (result.getOrNull() != null) {
                        current.copy(
                            phoneNumber = phoneNumber,
                            validation = ValidationResult.Valid,
                            isSaved = true
                        )
                    } else if (ResultUnwrapper.exceptionOrNull(result) != null) {
                        // A failed save leaves isSaved false and keeps the typed number so the
                        // error shows against it.
                        current.copy(
                            phoneNumber = phoneNumber,
                            validation = ValidationResult.Error(
                                ResultUnwrapper.exceptionOrNull(result)!!
                            ),
                            isSaved = false
                        )
                    } else {
                        // A success whose value is null ends up here and changes nothing.
                        current
                    }
                }

                else -> current
            }
        }
    }
}
