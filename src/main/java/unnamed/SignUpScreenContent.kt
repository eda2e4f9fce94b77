/*
 * Draws the sign-up credentials form: a centered title and body, email and password fields, a row
 * with an email toggle switch, a disclaimer and a continue button. All input lives in MutableState
 * holders the caller supplies. Editing a field writes the text and clears that field's error. The
 * password field's Done key and the continue button both call onSubmit with email, password and
 * toggle values read when the call happens.
 */
package unnamed

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import kotlin.jvm.functions.Function3

/**
 * The caller owns every state holder and this class only reads and writes their values, so errors
 * put into emailErrorState or passwordErrorState by other code appear under the matching field.
 */
class SignUpScreenContent(
    private val windowSizeClass: WindowSizeClass,
    private val emailState: MutableState<String>,
    private val emailErrorState: MutableState<String?>,
    private val onSubmit: Function3<Any?, Any?, Any?, Any?>,
    private val passwordState: MutableState<String>,
    private val emailToggleState: MutableState<Boolean>,
    private val passwordErrorState: MutableState<String?>,
    private val onBack: Function1<Any?, Any?>,
    private val passwordVisibleState: MutableState<Boolean>
) {
    /**
     * Being an operator taking PaddingValues, an instance can be called directly with the inner
     * padding of the surrounding layout.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Side padding comes from the window size class, so one value adapts the margins to the
        // window.
        val h = WindowSizeUtils.horizontalPadding(windowSizeClass)
        // The paddings come before verticalScroll, so they stay fixed around the scrolling area.
        // imePadding comes after it and pads the scrolled content, so the lower fields can scroll
        // above the keyboard.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = h, vertical = 0.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextComposables.titleAndBody(
                title = stringResource(R.string.onboarding_login_credentials_title),
                horizontalPadding = 0.dp,
                body = stringResource(R.string.onboarding_login_credentials_body),
                bodySpacing = Dimens2.fieldSpacing,
                centered = true
            )
            Spacer(modifier = Modifier.height(Dimens2.contentSpacing))
            // Each keystroke stores the text and sets the email error to null, so a shown error
            // disappears on the first edit. The lambda is remembered per pair of holders, so
            // recomposition keeps a single instance.
            InputField(
                value = emailState.value,
                onValueChange = remember(emailState, emailErrorState) { { v: String -> emailState.value = v; emailErrorState.value = null } },
                modifier = Modifier.widthIn(max = Dimens2.maxContentWidth).fillMaxWidth(),
                label = stringResource(R.string.signup_label_email),
                supportingText = emailErrorState.value,
                isError = emailErrorState.value != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                hideSupportingIfEmpty = false,
                testTag = "Signup.EmailInputField"
            )
            Spacer(modifier = Modifier.height(Dimens2.fieldSpacing))

            // Done submits straight from the keyboard without the emptiness check the continue
            // button uses. The trailing icon flips passwordVisibleState, which swaps the icon and
            // switches between masked and plain text.
            InputField(
                value = passwordState.value,
                onValueChange = remember(passwordState, passwordErrorState) { { v: String -> passwordState.value = v; passwordErrorState.value = null } },
                modifier = Modifier.widthIn(max = Dimens2.maxContentWidth).fillMaxWidth(),
                label = stringResource(R.string.signup_label_password),
                supportingText = passwordErrorState.value,
                isError = passwordErrorState.value != null,
                keyboardActions = KeyboardActions(onDone = remember(onSubmit, emailState, passwordState, emailToggleState) { { _: KeyboardActionScope -> onSubmit(emailState.value, passwordState.value, emailToggleState.value); Unit } }),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                hideSupportingIfEmpty = false,
                testTag = "Signup.PasswordInputField",
                trailingIcon = {
                    IconButton({ passwordVisibleState.value = !passwordVisibleState.value }) {
                        Icon(painterResource(if (passwordVisibleState.value) R.drawable.ic_visible else R.drawable.ic_invisible), null)
                    }
                },
                visualTransformation = if (passwordVisibleState.value) VisualTransformation.None else PasswordVisualTransformation()
            )

            Spacer(modifier = Modifier.height(Dimens2.contentSpacing))
            // clip comes before background so the container color takes the rounded shape. The
            // padding after it insets the text and switch inside the colored area.
            Row(
                modifier = Modifier
                    .widthIn(max = Dimens2.maxContentWidth)
                    .clip(RoundedCornerShape(Dimens2.cornerRadius))
                    .background(MaterialTheme.colorScheme.secondaryContainer)
                    .padding(horizontal = Dimens2.contentSpacing, vertical = Dimens2.verticalPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all the width the switch leaves, so long copy wraps
                // instead of pushing the switch out.
                Text(
                    text = stringResource(R.string.onboarding_login_credentials_email_toggle_body),
                    modifier = Modifier.weight(1f).padding(end = Dimens2.contentSpacing),
                    style = TextStyles2.bodyStyle.copy(
                        color = MaterialTheme.colorScheme.onBackground,
                        textAlign = TextAlign.Start
                    )
                )
                // The switch only stores its value, which reaches onSubmit as the third argument.
                NxSwitch(
                    checked = emailToggleState.value,
                    onCheckedChange = remember(emailToggleState) { { v: Boolean -> emailToggleState.value = v } }
                )
            }
            // Any tapped link value is passed unchanged to onBack.
            SignUpScreenComposables.DisclaimerText(
                modifier = Modifier
                    .padding(top = Dimens2.contentSpacing)
                    .widthIn(max = Dimens2.maxContentWidth),
                onLinkClick = { onBack(it) }
            )
            // Fills the remaining height so the continue button sits at the bottom
            Spacer(modifier = Modifier.weight(1f))
            Spacer(Modifier.height(Dimens2.contentSpacing))

            var buttonText = stringResource(R.string.global_button_continue)
            var isEnabled = emailState.value.isNotEmpty() && passwordState.value.isNotEmpty()
            var modifier = Modifier
                .padding(bottom = Dimens2.contentSpacing)
                .withTestTag("SignupScreen.ContinueButton")

            // The holders are read when the button is clicked, not when the lambda is remembered,
            // so the latest input is submitted.
            ButtonPrimaryLarge(
                onClick = remember(onSubmit, emailState, passwordState, emailToggleState) { { onSubmit(emailState.value, passwordState.value, emailToggleState.value); Unit } },
                modifier = modifier,
                text = buttonText,
                enabled = isEnabled,
                fullWidth = true
            )

        }
    }
}
