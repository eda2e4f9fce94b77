/*
 * Builds the sign-up screen in Compose. SignUpRoute reads state from the injected view model and
 * passes callbacks down to SignUpScreen. SignUpScreen keeps the form fields in saveable local
 * state and picks what to show from state.result: a loader, the success callback, or the form with
 * an error banner. A LaunchedEffect sorts an AuthError result into three outcomes: an
 * account-exists hand-off, a password field error, or a banner error. DisclaimerText fills a
 * localized sentence with the terms and privacy texts and makes both clickable.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.mirarel.nextory.R
import com.mirarel.nextory.login.signup.SignUpViewModel

object SignUpScreenComposables {


    @Composable
    fun DisclaimerText(
        modifier: Modifier,
        onLinkClick: (String) -> Unit
    ) {
        val placeholder = stringResource(R.string.signup_disclaimer_tc_pp)
        val terms = stringResource(R.string.global_tc)
        val privacy = stringResource(R.string.global_pp)
        val termsUrl = stringResource(R.string.global_tc_url)
        val privacyUrl = stringResource(R.string.global_pp_url)

        // Placeholders are replaced before link ranges are searched, so the ranges follow each
        // translation's word order rather than fixed offsets.
        val finalText = placeholder
            .replace("[terms]", terms)
            .replace("[policy]", privacy)

        val annotated = buildAnnotatedString {
            append(finalText)

            // The link covers [start, start + length). For example, if the terms text "Terms" sits
            // at index 10, the link spans 10 until 15.
            val termsStart = finalText.indexOf(terms)
            val termsEnd = termsStart + terms.length
            addLink(
                LinkAnnotation.Clickable(
                    tag = "url",
                    styles = TextLinkStyles(
                        style = SpanStyle(textDecoration = TextDecoration.Underline)
                    )
                ) {
                    // The click hands over the URL resource, not the visible link text.
                    onLinkClick(termsUrl)
                },
                start = termsStart,
                end = termsEnd
            )

            // The privacy range is located the same way, independently of the terms range.
            val privacyStart = finalText.indexOf(privacy)
            val privacyEnd = privacyStart + privacy.length
            addLink(
                LinkAnnotation.Clickable(
                    tag = "url",
                    styles = TextLinkStyles(
                        style = SpanStyle(textDecoration = TextDecoration.Underline)
                    )
                ) {
                    onLinkClick(privacyUrl)
                },
                start = privacyStart,
                end = privacyEnd
            )
        }

        // The text fills the full width so that center alignment applies across the whole row.
        Text(
            text = annotated,
            modifier = modifier.fillMaxWidth(),
            style = MaterialTheme.appTypography.bodySmall.copy(
                color = NextoryThemeDefaults.additionalColorScheme.textSecondary,
                textAlign = TextAlign.Center
            )
        )
    }


    @Composable
    fun SignUpRoute(
        windowSizeClass: WindowSizeClass,
        onLinkClick: (link: String) -> Unit,
        onLoginSelect: (String, String?) -> Unit,
        onSignUpSuccess: () -> Unit,
        onBack: () -> Unit,
        viewModel: SignUpViewModel = hiltViewModel()
    ) {
        // State is collected only while the lifecycle is at least STARTED.
        val state by viewModel.state
            .collectAsStateWithLifecycle()

        // When an account already exists, the result is reset before moving to login with the
        // entered email; the password is dropped and null is passed as the second argument.
        SignUpScreen(
            state = state,
            windowSizeClass = windowSizeClass,
            onSignUp = viewModel::startSignUp,
            onLinkClick = onLinkClick,
            onAccountExists = { email, _ ->
                viewModel.resetResult()
                onLoginSelect(email, null)
            },
            onBack = onBack,
            onSuccess = onSignUpSuccess,
        )
    }


    @Composable
    fun SignUpScreen(
        state: SignUpState,
        windowSizeClass: WindowSizeClass,
        onSignUp: (email: String, password: String, Boolean) -> Unit,
        onLinkClick: (link: String) -> Unit,
        onAccountExists: (email: String, password: String) -> Unit,
        onBack: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        // The composition local is cast to LoginErrorFormatter, which throws if a different type
        // is provided.
        val formatter = LoginErrorFormatterProvider.LocalLoginErrorFormatter.current as LoginErrorFormatter
        // The field values survive recomposition and configuration changes because they are held
        // with rememberSaveable.
        var emailState by rememberSaveable { mutableStateOf("") }
        var emailErrorState by rememberSaveable { mutableStateOf(false) }
        // This toggle reaches the view model only as the third argument of onSignUp.
        var emailToggleState by rememberSaveable { mutableStateOf(false) }
        var passwordErrorState by rememberSaveable { mutableStateOf(false) }
        var passwordState by rememberSaveable { mutableStateOf("") }
        var errorState by rememberSaveable { mutableStateOf<Throwable?>(null) }
        var passwordVisibleState by rememberSaveable { mutableStateOf(false) }

        // The effect restarts whenever the result or the callback changes, and it returns early
        // for anything that is not an AuthError. The account-exists check runs before the password
        // check, and any other error goes to the banner.
        LaunchedEffect(
            key1 = state.result,
            key2 = onAccountExists,
            block = {
                val error = (state.result as? AuthError)?.error ?: return@LaunchedEffect
                when {
                    // The form's current email and password are passed at the moment the error
                    // arrives.
                    formatter.isAccountExists(error) -> onAccountExists(emailState, passwordState)
                    formatter.isPasswordError(error) -> passwordErrorState = true
                    else -> errorState = error
                }
            },
        )
        // Every result other than loading or success, including errors, shows the form, so the
        // user can correct their input and try again.
        when (state.result) {
            SignUpLoading -> LoaderComponents.Loader()
            SignUpSuccess -> onSuccess()
            else -> {
                // The form receives the scaffold padding so its content clears the top bar.
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    topBar = { SignUpTopBar(windowSizeClass = windowSizeClass, onBack = onBack) },
                ) { paddingValues ->
                    SignUpForm(
                        modifier = Modifier.padding(paddingValues),
                        windowSizeClass = windowSizeClass,
                        email = emailState,
                        onEmailChange = { emailState = it },
                        emailError = emailErrorState,
                        password = passwordState,
                        onPasswordChange = { passwordState = it },
                        passwordError = passwordErrorState,
                        passwordVisible = passwordVisibleState,
                        onPasswordVisibleChange = { passwordVisibleState = it },
                        toggle = emailToggleState,
                        onToggleChange = { emailToggleState = it },
                        onSignUp = { onSignUp(emailState, passwordState, emailToggleState) },
                        disclaimer = { DisclaimerText(modifier = it, onLinkClick = onLinkClick) },
                    )
                }

                // The banner shows errorState while it is non-null, and dismissing it sets
                // errorState back to null.
                ErrorBanner(
                    error = errorState,
                    onDismiss = { errorState = null },
                )
            }
        }
    }

}
