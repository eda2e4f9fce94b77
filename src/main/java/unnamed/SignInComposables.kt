/*
 * Builds the sign-in screen from a view model's state. The route collects the UI state, navigates
 * on every value of the event flow, and passes the state with two view-model callbacks to the
 * screen. The screen keeps the typed text, the field errors, a banner error and password
 * visibility in saveable state. It routes each incoming error to a field or to the banner and
 * gives the form a submit action that hides the keyboard and sends both values. Editing a field
 * clears its own error, and dismissing the banner clears it locally and then tells the view model.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.mirarel.nextory.models.login.exception.InvalidEmailException
import com.mirarel.nextory.models.login.exception.InvalidPasswordException
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.automotive.signin.SignInViewModel

object SignInComposables {

    /**
     * Wires the screen to the view model; by default Hilt resolves the view model for the nearest
     * view-model store owner.
     */
    @Composable
    internal fun SignInRoute(
        navigateToSelectProfile: () -> Unit,
        model: SignInViewModel = hiltViewModel(),
    ) {
        // Collection pauses while the lifecycle is below STARTED, so state changes are not
        // observed in the background.
        val uiState by model.uiState.collectAsStateWithLifecycle()

        // Keyed on both arguments, so collection restarts if the view model or the callback
        // changes. Every emitted event navigates, whatever its value.
        LaunchedEffect(model, navigateToSelectProfile) {
            model.eventFlow.collect { navigateToSelectProfile() }
        }

        SignInScreen(
            signInState = uiState,
            onSignInWithEmail = model::signInWithEmail,
            onClearError = model::onErrorCleared,
        )
    }

    @Composable
    fun SignInScreen(
        signInState: SignInState,
        onSignInWithEmail: (String, String) -> Unit,
        onClearError: () -> Unit,
    ) {
        val context = LocalContext.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // The label follows isLoading and switches to the logging-in text while that flag is true.
        val loginButtonText = if (signInState.isLoading) {
            stringResource(R.string.login_button_logging_in)
        } else {
            stringResource(R.string.welcome_screen_button_login)
        }
        // rememberSaveable restores these six values after activity recreation, so typed text and
        // shown errors survive a rotation.
        val email = rememberSaveable { mutableStateOf("") }
        val password = rememberSaveable { mutableStateOf("") }
        // Field errors are shown under their field; typing in the field clears them.
        val emailError = rememberSaveable { mutableStateOf<String?>(null) }
        val passwordError = rememberSaveable { mutableStateOf<String?>(null) }
        // Holds the non-field error for the banner. It stays until the banner is dismissed, even
        // if a later state carries no error.
        val currentError = rememberSaveable { mutableStateOf<Throwable?>(null) }
        val isPasswordVisible = rememberSaveable { mutableStateOf(false) }

        // Restarts for every new signInState: an invalid email or password goes to its field,
        // any other error to the banner. No error leaves what is shown as it is.
        LaunchedEffect(signInState) {
            // Example: a state holding InvalidEmailException sets only the email error text, while
            // the password error and the banner keep whatever they held before.
            when (val error = signInState.error) {
                null -> Unit
                is InvalidEmailException -> emailError.value = context.getString(R.string.signup_error_invalid_email)
                is InvalidPasswordException -> passwordError.value = context.getString(R.string.signup_error_password_length)
                else -> currentError.value = error
            }
        }

        // On dismiss, the local banner error is cleared first, then onClearError is called.
        ErrorBanner(
            error = currentError.value,
            onDismiss = {
                currentError.value = null
                onClearError()
            },
        )

        Scaffold(
            modifier = Modifier.fillMaxSize(),
        ) { padding ->
            // The keyboard action and the button both hide the keyboard and send the typed values.
            SignInForm(padding, email, emailError, password, passwordError, isPasswordVisible, signInState.isLoading, loginButtonText) {
                // The controller can be null, in which case the ?. call skips hiding and the
                // values are still sent.
                keyboardController?.hide()
                // The values are sent exactly as typed, with no trimming or local check; errors
                // come back only through signInState.
                onSignInWithEmail(email.value, password.value)
            }
        }
    }

    /** The logo, the email and password fields and the sign-in button, in a scrolling column. */
    @Composable
    private fun SignInForm(
        padding: PaddingValues,
        email: MutableState<String>,
        emailError: MutableState<String?>,
        password: MutableState<String>,
        passwordError: MutableState<String?>,
        passwordVisible: MutableState<Boolean>,
        isLoading: Boolean,
        buttonText: String,
        onSubmit: () -> Unit,
    ) {
        // The Box fills the Scaffold's inner area and places the width-capped column at the top
        // centre.
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.TopCenter) {
            // imePadding outside the scroll shrinks the scroll area when the keyboard opens.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .imePadding()
                    .padding(start = Dimens3.screenPaddingHorizontal, top = Dimens3.screenPaddingTop, end = Dimens3.screenPaddingHorizontal)
                    .widthIn(max = SheetMaxWidth),
                verticalArrangement = Arrangement.spacedBy(Dimens3.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painterResource(R.drawable.ic_brand), contentDescription = null)
                // Typing clears the email error at once; ImeAction.Next moves focus on toward the
                // password field.
                InputField(
                    value = email.value,
                    onValueChange = { email.value = it; emailError.value = null },
                    modifier = Modifier.padding(top = Dimens3.itemSpacing),
                    errorText = emailError.value,
                    isError = emailError.value != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                    label = stringResource(R.string.signup_label_email),
                    testTag = "LoginScreen.EmailInputField",
                )
                // Its Done action calls the same onSubmit as the button, so both paths hide the
                // keyboard and send the values.
                InputField(
                    value = password.value,
                    onValueChange = { password.value = it; passwordError.value = null },
                    modifier = Modifier.padding(bottom = Dimens3.itemSpacing),
                    errorText = passwordError.value,
                    isError = passwordError.value != null,
                    keyboardActions = KeyboardActions(onDone = { onSubmit() }),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    label = stringResource(R.string.signup_label_password),
                    testTag = "LoginScreen.PasswordInputField",
                    trailingIcon = {
                        IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                            // Toggling passwordVisible swaps both this icon and the field's
                            // transformation between clear text and PasswordVisualTransformation
                            // masking.
                            Icon(painterResource(if (passwordVisible.value) R.drawable.ic_visible else R.drawable.ic_invisible), null)
                        }
                    },
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                )
                // isLoading goes to the button while onSubmit stays the same callback the
                // keyboard's Done action uses.
                ButtonPrimaryLarge(onClick = onSubmit, text = buttonText, fullWidth = true, isLoading = isLoading, testTag = "LoginScreen.LoginButton")
            }
        }
    }

    /**
     * Upper bound for the form column's width through widthIn. On narrower screens the column
     * simply takes the available width.
     */
    val SheetMaxWidth = 335.dp
}
