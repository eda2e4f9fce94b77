/*
 * Draws a sign-in form in Compose, showing only a full-page loader while isLoading is true.
 * Otherwise a scrolling column stacks an email field with a suggestion menu, a password field with
 * a show/hide toggle, the login and forgot-password buttons, social provider buttons and an
 * external-login button. Field text, error messages and the suggestion and visibility flags live
 * in MutableState objects passed in by the caller; the form writes them on each edit and reads
 * them on recomposition. Actions leave through the callback fields, which receive the field values
 * current at the moment of the click.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.mirarel.nextory.R

/**
 * Holds everything one rendering of the form needs. The caller owns the MutableState fields, so
 * edits made here are visible to the caller and outlive this object, while uiState supplies
 * read-only data such as the email suggestions and whether Google login is shown.
 */
class SignInScreenContent2(
    val isLoading: Boolean,
    val topPadding: Dp,
    val keyboardController: SoftwareKeyboardController,
    val passwordState: MutableState<String>,
    val passwordErrorState: MutableState<String?>,
    val uiState: LoginUiState,
    val onLoginClick: (String, String) -> Unit,
    val emailState: MutableState<String>,
    val loginButtonText: String,
    val onForgotPasswordClick: (String) -> Unit,
    val onExternalLoginClick: () -> Unit,
    val emailErrorState: MutableState<String?>,
    val onEmailChange: (String) -> Unit,
    val scrollState: ScrollState,
    val suggestionsVisible: MutableState<Boolean>,
    val passwordVisible: MutableState<Boolean>,
    val onFacebookClick: () -> Unit,
    val onAppleClick: () -> Unit,
    val onGoogleClick: () -> Unit
) {
    /**
     * Renders the form. paddingValues is applied inside the scrolling column before the horizontal
     * topPadding, so on the left and right the two paddings add up.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // While loading, the whole form is replaced by the loader; the typed email and password
        // stay in their MutableStates, so the fields show the same text once isLoading turns
        // false.
        if (isLoading) {
            LoaderComponents.FullPageLoader()
        } else {
            // Because imePadding and both paddings come after verticalScroll, they pad the
            // scrolled content instead of shrinking the viewport, so the user can scroll the
            // fields above the keyboard. This column scrolls with its own remembered state, not
            // the scrollState field, which goes to the suggestion menu.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .imePadding()
                    .padding(paddingValues)
                    .padding(horizontal = topPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

                //email field and email suggestion
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // Any edit stores the text, clears the email error so a stale message
                    // disappears as soon as the user types, and then reports the new text through
                    // onEmailChange.
                    InputField(
                        value = emailState.value,
                        onValueChange = {
                            emailState.value = it
                            emailErrorState.value = null
                            onEmailChange(it)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .widthIn(min = 600.dp)
                            .onFocusChanged {
                                // The suggestion menu follows focus: focusing the field lets it
                                // open, and moving focus elsewhere closes it. It only expands if
                                // there is at least one suggestion, so with an empty list nothing
                                // shows even while the field is focused. The popup is not
                                // focusable, so keystrokes keep going to the field.
                                suggestionsVisible.value = it.isFocused
                            },
                        label = stringResource(id = R.string.signup_label_email),
                        supportingText = emailErrorState.value,
                        isError = emailErrorState.value != null,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        testTag = "LoginScreen.EmailInputField"
                    )
                    //email suggest menu
                    DropdownMenu(
                        expanded = suggestionsVisible.value && uiState.emailSuggestions.isNotEmpty(),
                        onDismissRequest = { suggestionsVisible.value = false },
                        scrollState = scrollState,
                        properties = PopupProperties(focusable = false)
                    ) {
                        // Picking a suggestion acts like typing it in full: the email text is
                        // replaced, the error cleared, onEmailChange called, then the menu closed.
                        // For example, with suggestions a and b, tapping b sets the email to b and
                        // hides both items.
                        uiState.emailSuggestions.forEach { suggestion ->
                            DropdownMenuItem(
                                text = { Text(suggestion) },
                                onClick = {
                                    emailState.value = suggestion
                                    emailErrorState.value = null
                                    onEmailChange(suggestion)
                                    suggestionsVisible.value = false
                                }
                            )
                        }
                    }
                }

                // Password edits clear only the password error; unlike the email field, no
                // callback is told about the new text.
                Spacer(modifier = Modifier.height(Dimens.itemSpacing))

                //password field
                InputField(
                    value = passwordState.value,
                    onValueChange = {
                        passwordState.value = it
                        passwordErrorState.value = null
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .widthIn(min = 600.dp),
                    label = stringResource(id = R.string.signup_label_password),
                    supportingText = passwordErrorState.value,
                    isError = passwordErrorState.value != null,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController.hide()
                    }),
                    testTag = "LoginScreen.PasswordInputField",
                    trailingIcon = {
                        IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                            // The icon mirrors passwordVisible and tapping it flips the flag; the
                            // same flag picks the visual transformation below, so the icon and the
                            // masking always change together.
                            Icon(
                                painter = painterResource(if (passwordVisible.value) {
                                    R.drawable.ic_visible
                                } else {
                                    R.drawable.ic_invisible
                                }),
                                contentDescription = null
                            )
                        }
                    },
                    visualTransformation = if (passwordVisible.value) {
                        // Only the display changes; passwordState always holds the real text, and
                        // that is what onLoginClick receives.
                        VisualTransformation.None
                    } else {
                        // When hidden, each character is drawn as a mask symbol.
                        PasswordVisualTransformation()
                    }
                )

                // The login click hides the keyboard first, then passes the email and password as
                // they are at the moment of the click; no trimming or validation happens here.
                Spacer(modifier = Modifier.height(Dimens.actionSpacing))

                //login button
                ButtonPrimaryLarge(
                    text = loginButtonText,
                    onClick = {
                        keyboardController.hide()
                        onLoginClick(emailState.value, passwordState.value)
                    },
                    enabled = uiState.loginState is ErrorResult,
                    fullWidth = true,
                    modifier = Modifier.testTag("LoginScreen.LoginButton")
                )

                // Forgot password receives the current email text unchanged, which is an empty
                // string if nothing has been typed.
                Spacer(modifier = Modifier.height(Dimens.buttonSpacing))

                //forgot password
                TextButton(
                    onClick = { onForgotPasswordClick(emailState.value) }
                ) {
                    Text(
                        text = stringResource(id = R.string.login_forgot_password_button_label)
                    )
                }

                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

                // Heading for the row of social provider buttons that follows.
                Text(
                    text = stringResource(id = R.string.login_external_title),
                    color = NextoryThemeDefaults.additionalColorScheme.bodyText,
                    style = TextStyles2.sectionTitle
                )

                Spacer(modifier = Modifier.height(Dimens.titleSpacing))

                //social login
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center
                ) {
                    //facebook
                    SocialLoginButton.SocialProviderButton(
                        drawable = R.drawable.ic_facebook,
                        colorIcon = Color.White,
                        colorBackground = NextoryThemeDefaults.additionalColorScheme.facebookRegisterButton,
                        onClick = onFacebookClick
                    )

                    // The Facebook and Apple buttons are always shown, separated by itemSpacing.
                    Spacer(modifier = Modifier.width(Dimens.itemSpacing))

                    //apple
                    SocialLoginButton.SocialProviderButton(
                        drawable = R.drawable.ic_apple,
                        colorIcon = NextoryThemeDefaults.additionalColorScheme.buttonText,
                        colorBackground = NextoryThemeDefaults.additionalColorScheme.buttonTextSecondary,
                        onClick = onAppleClick
                    )


                    //google - only if google button is enabled
                    if (uiState.isGoogleLoginEnabled) {
                        // This spacer sits inside the condition with the Google button, so hiding
                        // Google leaves no extra gap after Apple and the centered row stays
                        // balanced.
                        Spacer(modifier = Modifier.width(Dimens.itemSpacing))
                        //google
                        SocialLoginButton.SocialProviderButton(
                            drawable = R.drawable.ic_google,
                            colorIcon = Color.White,
                            colorBackground = NextoryThemeDefaults.additionalColorScheme.googleRegisterButton,
                            onClick = onGoogleClick
                        )
                    }
                }

                // Like login, external login hides the keyboard before calling its callback.
                Spacer(modifier = Modifier.height(Dimens.externalLoginSpacing))

                //external login sign in button
                ButtonTertiaryLarge(
                    onClick = {
                        keyboardController.hide()
                        onExternalLoginClick()
                    },
                    text = stringResource(R.string.welcome_screen_action_external_login)
                )

                // Trailing space after the last button; it is part of the scrolled content, so it
                // is reached by scrolling to the end.
                Spacer(modifier = Modifier.height(Dimens.bottomSpacing))


            }
        }
    }
}
