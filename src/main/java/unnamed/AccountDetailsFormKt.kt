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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

// ===== AccountDetailsForm.kt =====

@Composable
public fun AccountDetailsForm(
    formViewState: UserProfile,
    onUpdateForm: Function1<Any?, Unit>,
    onResetUpdateState: Function0<Unit>,
    modifier: Modifier,
) {
    // Remembered once, so the effect receives a wrapper that stays stable across recompositions.
    val resetUpdateState = remember { { onResetUpdateState() } }
    // Holds the error shown in the banner; null means no banner is drawn.
    var errorState = remember { mutableStateOf<Throwable?>(null) }
    var context = LocalContext.current
    var snackbarHost = ColorProvider.localActionHandler.current as ActionHandler2

    // Dismissing the banner clears the error, which removes the banner on the next recomposition.
    errorState.value?.let { error ->
        ErrorBanner(
            error = error,
            onDismiss = { errorState.value = null },
        )
    }

    // Keyed on accountId, so the effect restarts only when a different account is shown, not on
    // every field edit.
    LaunchedEffect(formViewState.accountId) {
        AccountDetailsFormEffect.FormStateEffect(
            formViewState = formViewState,
            onResetUpdateState = resetUpdateState,
            context = context,
            snackbarHost = snackbarHost,
            errorState = errorState,
        )
    }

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
    onUpdate: Function1<Any?, Unit>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val firstNameLabel = stringResource(R.string.profiles_name_input_label)
        // Null profile values appear as empty text, and each edit is sent as a typed update for
        // that single field.
        InputField(
            value = firstName ?: "",
            onValueChange = { onUpdate(AccountFormUpdate.FirstName(it)) },
            label = firstNameLabel,
            isError = false,
        )

        val lastNameLabel = stringResource(R.string.settings_account_last_name_label)
        InputField(
            value = lastName ?: "",
            onValueChange = { onUpdate(AccountFormUpdate.LastName(it)) },
            label = lastNameLabel,
            isError = false,
        )

        val phoneLabel = stringResource(R.string.settings_account_phone_nr_label)
        val phoneDisclaimer = stringResource(R.string.settings_account_phone_number_disclaimer)
        InputField(
            value = phoneNumber ?: "",
            onValueChange = { onUpdate(AccountFormUpdate.PhoneNumber(it)) },
            label = phoneLabel,
            supportingText = phoneDisclaimer,
        )

        Spacer(modifier = Modifier.height(Dimens2.sectionSpacing))

        val emailLabel = stringResource(R.string.signup_label_email)
        val emailDisclaimer = stringResource(R.string.settings_account_disclaimer)
        // The email field ignores input, so edits made here never reach onUpdate.
        InputField(
            value = email ?: "",
            onValueChange = { },
            label = emailLabel,
            supportingText = emailDisclaimer,
        )
    }
}
