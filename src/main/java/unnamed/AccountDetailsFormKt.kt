/*
 * Shows an account-details form whose text fields are filled from a UserProfile and whose edits to
 * first name, last name and phone number are sent to the caller as UpdateFormAction values.
 * AccountDetailsForm keeps a local error slot that drives an ErrorBanner. It also watches the
 * profile's validation result so a finished save can be reported and then cleared through
 * onResetUpdateState. AccountDetailsFields only lays out the inputs and holds no state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import com.mirarel.nextory.profile.subscription.form.UpdateFormAction

// ===== AccountDetailsForm.kt =====

@Composable
public fun AccountDetailsForm(
    formViewState: UserProfile,
    onUpdateForm: (UpdateFormAction) -> Unit,
    onResetUpdateState: Function0<Unit>,
    modifier: Modifier,
) {
    // The error lives only in this composable's remembered state; it is set by the effect below
    // and cleared only when the banner is dismissed.
    val errorState = remember { mutableStateOf<Throwable?>(null) }

    errorState.value?.let { error ->
        ErrorBanner(
            error = error,
            onDismiss = { errorState.value = null },
        )
    }

    // Keyed on the outcome of the last save: a failed save shows its error, and either outcome
    // ends the save (the form can be submitted again).
    LaunchedEffect(formViewState.validation) {
        // A null validation means no save has finished yet, so onResetUpdateState is not called.
        val result = formViewState.validation ?: return@LaunchedEffect
        // A non-error result leaves a banner that is already showing in place, since nothing here
        // clears errorState except dismissal.
        if (result is ValidationResult.Error) errorState.value = result.error
        onResetUpdateState()
    }

    // The fields show exactly what formViewState holds, so typed text appears only after the
    // caller applies the action and passes back an updated UserProfile.
    AccountDetailsFields(
        firstName = formViewState.firstName,
        lastName = formViewState.lastName,
        phoneNumber = formViewState.phoneNumber,
        email = formViewState.email,
        onUpdate = onUpdateForm,
        modifier = modifier,
    )
}

@Composable
public fun AccountDetailsFields(
    firstName: String?,
    lastName: String?,
    phoneNumber: String?,
    email: String?,
    onUpdate: (UpdateFormAction) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val firstNameLabel = stringResource(R.string.profiles_name_input_label)
        // A null value is shown as an empty field, and each change sends the whole current text as
        // a single FirstName action.
        InputField(
            value = firstName ?: "",
            onValueChange = { onUpdate(UpdateFormAction.FirstName(it)) },
            label = firstNameLabel,
            isError = false,
        )

        val lastNameLabel = stringResource(R.string.settings_account_last_name_label)
        InputField(
            value = lastName ?: "",
            onValueChange = { onUpdate(UpdateFormAction.LastName(it)) },
            label = lastNameLabel,
            isError = false,
        )

        val phoneLabel = stringResource(R.string.settings_account_phone_nr_label)
        val phoneDisclaimer = stringResource(R.string.settings_account_phone_number_disclaimer)
        // isError is not passed here, so this field uses InputField's default for it.
        InputField(
            value = phoneNumber ?: "",
            onValueChange = { onUpdate(UpdateFormAction.PhoneNumber(it)) },
            label = phoneLabel,
            supportingText = phoneDisclaimer,
        )

        Spacer(modifier = Modifier.height(Dimens2.sectionSpacing))

        val emailLabel = stringResource(R.string.signup_label_email)
        val emailDisclaimer = stringResource(R.string.settings_account_disclaimer)
        // The change handler is an empty lambda, so edits never reach onUpdate and the field keeps
        // showing the profile's email.
        InputField(
            value = email ?: "",
            onValueChange = { },
            label = emailLabel,
            supportingText = emailDisclaimer,
        )
    }
}
