package unnamed

import com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel
import kotlinx.coroutines.flow.update

class AccountDetailsFormValidation(
    private val viewModel: AccountDetailsFormViewModel,
    private val userProfile: UserProfile,
    private val emailAddress: String
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.updateField(
            firstName = userProfile.firstName.orEmpty(),
            lastName = userProfile.lastName.orEmpty(),
            emailAddress = emailAddress
        )

        // Only a UserProfile state is rewritten; any other state passes through untouched.
        viewModel.uiState.update { current ->
            when (current) {
                is UserProfile -> {
                    // A success result carrying null matches neither branch and leaves the state
                    // unchanged.
                    if (result.getOrNull() != null) {
                        current.copy(
                            email = emailAddress,
                            validation = ValidationResult.Valid,
                            isSaved = false
                        )
                    } else if (result.exceptionOrNull() != null) {
                        // A failed save marks isSaved true and keeps the typed email so the error
                        // shows against it.
                        current.copy(
                            email = emailAddress,
                            validation = ValidationResult.Error(
                                result.exceptionOrNull()!!
                            ),
                            isSaved = true
                        )
                    } else {
                        current
                    }
                }

                else -> current
            }
        }
    }
}
