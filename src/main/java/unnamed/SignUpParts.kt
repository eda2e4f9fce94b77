/*
 * Lays out the sign-up screen's top bar and its scrollable credentials form. The form holds no
 * state of its own: every field value, error flag, the password visibility and the consent toggle
 * come in from the caller. Each edit goes back out through the matching callback, so the caller
 * owns validation, state and submission. onSignUp is reached from two places: the password
 * keyboard's Done key and the continue button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.mirarel.nextory.R

// The sign-up screen's top bar and form (SignUpScreenComposables.SignUpScreen), after the first-commit SignUpScreenContent layout.

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignUpTopBar(windowSizeClass: WindowSizeClass, onBack: () -> Unit) =
    TopAppBar(title = {}, Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)), navigationIcon = { BackButton(onBack) })

/** Title, e-mail, password (visibility toggle), the e-mail consent switch, the disclaimer, and continue (enabled once both fields are filled). */
@Composable
fun SignUpForm(
    modifier: Modifier,
    windowSizeClass: WindowSizeClass,
    email: String,
    onEmailChange: (String) -> Unit,
    emailError: Boolean,
    password: String,
    onPasswordChange: (String) -> Unit,
    passwordError: Boolean,
    passwordVisible: Boolean,
    onPasswordVisibleChange: (Boolean) -> Unit,
    toggle: Boolean,
    onToggleChange: (Boolean) -> Unit,
    onSignUp: () -> Unit,
    disclaimer: @Composable (Modifier) -> Unit,
) = Column(
    modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)).fillMaxHeight().verticalScroll(rememberScrollState()).imePadding(),
    Arrangement.Top,
    Alignment.CenterHorizontally,
) {
    Text(stringResource(R.string.onboarding_login_credentials_title), style = MaterialTheme.typography.headlineSmall)
    Text(stringResource(R.string.onboarding_login_credentials_body), style = MaterialTheme.typography.bodyMedium)
    Spacer(Modifier.height(Dimens2.contentSpacing))
    // The error text appears only while the caller's emailError is true. The field does no
    // checking itself, and its Next key has no keyboard action set here.
    InputField(
        email, onEmailChange, Modifier.fillMaxWidth(), isError = emailError,
        errorText = if (emailError) stringResource(R.string.signup_error_invalid_email) else null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        label = stringResource(R.string.signup_label_email), testTag = "Signup.EmailInputField",
    )
    // Done on the password keyboard calls onSignUp directly. The empty-field check that enables
    // the continue button does not gate this path.
    InputField(
        password, onPasswordChange, Modifier.fillMaxWidth(), isError = passwordError,
        errorText = if (passwordError) stringResource(R.string.signup_error_password_length) else null,
        keyboardActions = KeyboardActions(onDone = { onSignUp() }),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        label = stringResource(R.string.signup_label_password), testTag = "Signup.PasswordInputField",
        trailingIcon = {
            IconButton({ onPasswordVisibleChange(!passwordVisible) }) {
                // Tapping asks for the opposite of passwordVisible. For example, from hidden
                // (false) the tap sends true, and only once the caller passes true back does the
                // field drop PasswordVisualTransformation and show ic_visible.
                Icon(painterResource(if (passwordVisible) R.drawable.ic_visible else R.drawable.ic_invisible), null)
            }
        },
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
    )
    Spacer(Modifier.height(Dimens2.contentSpacing))
    // The row is clipped before its background is drawn, so the colour follows the rounded
    // corners. The padding comes after, so it lies inside the coloured area.
    Row(
        Modifier.clip(RoundedCornerShape(Dimens2.cornerRadius)).background(MaterialTheme.colorScheme.secondaryContainer)
            .padding(horizontal = Dimens2.contentSpacing, vertical = Dimens2.verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text whatever width the switch leaves, so long text wraps rather
        // than pushing the switch out.
        Text(stringResource(R.string.onboarding_login_credentials_email_toggle_body), Modifier.weight(1f).padding(end = Dimens2.contentSpacing))
        // The switch is controlled: toggle comes from the caller, and onToggleChange reports the
        // new state.
        NxSwitch(toggle, onToggleChange)
    }
    disclaimer(Modifier.padding(top = Dimens2.contentSpacing))
    Spacer(Modifier.weight(1f))
    // Continue stays disabled until both fields hold at least one character. Email format and
    // password length are judged only through the caller's error flags.
    ButtonPrimaryLarge(
        onSignUp, Modifier.padding(vertical = Dimens2.contentSpacing), stringResource(R.string.global_button_continue),
        enabled = email.isNotEmpty() && password.isNotEmpty(), fullWidth = true,
    )
}
