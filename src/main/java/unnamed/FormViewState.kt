package unnamed

/** State of the account details form on the subscription screen. */
sealed interface FormViewState

/** The account is still being read. */
data object LoadingFormState : FormViewState

/** The form, filled from the account and edited by the user. */
data class UserProfile(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val email: String?,
    val submitState: SubmitState = UserKind,
    val isSaved: Boolean = false,
    val validation: ValidationResult? = null,
) : FormViewState {
    /** Both names are filled in. */
    val isValid: Boolean get() = !firstName.isNullOrBlank() && !lastName.isNullOrBlank()
    val numberInput: String? get() = phoneNumber
}

/** Where a save of the form stands. */
sealed interface SubmitState

/** Nothing is being saved: the form can be submitted. */
data object UserKind : SubmitState

data object SubmittingState : SubmitState

/** The outcome of the last save. */
sealed interface ValidationResult {
    data object Valid : ValidationResult
    data class Error(val error: Throwable) : ValidationResult
}
