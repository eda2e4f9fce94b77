/*
 * Builds the sign-in screen, where a user signs in with email and password, Google, Facebook or
 * Apple, and links out to sign-up, password reset and partner login. SignInRoute connects a
 * SignInViewModel to SignInScreen. It records Play Services availability in the view model's
 * state, passes Facebook login requests to an activity result launcher, and calls onSignedIn once
 * loadState reaches Success, after first setting it back to Idle. SignInScreen keeps the form
 * fields in saveable state and renders SignInContent inside a Scaffold. It sends each failure
 * through LoginErrorFormatter.handle to a field error, to sign-up navigation or to an error
 * banner. The view model extensions move loadState from Idle to Loading and then to Success or
 * Failed.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.mirarel.nextory.R
import com.mirarel.nextory.login.partners.PartnersLoginViewModel
import com.mirarel.nextory.login.signin.SignInViewModel
import kotlinx.coroutines.flow.update
import android.app.Activity
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.mirarel.nextory.models.login.exception.AuthenticationFailedException
import kotlinx.coroutines.launch
import unnamed.LoginLoadState.Failed
import unnamed.LoginLoadState.Idle
import unnamed.LoginLoadState.Loading
import unnamed.LoginLoadState.Success

@Composable
fun SignInRoute(
    windowSizeClass: WindowSizeClass,
    onNavigateToSignUp: (String) -> Unit,
    onPartnerLoginClicked: () -> Unit,
    onForgotPassword: (String) -> Unit,
    onBackClicked: () -> Unit,
    onSignedIn: () -> Unit,
    partnersViewModel: PartnersLoginViewModel,
    signInViewModel: SignInViewModel = hiltViewModel()
) {
    // Used only for the Play Services check below.
    val context: Context = LocalContext.current

    // Google sign-in is only offered when Play Services are usable on this device
    val isGooglePlayServicesAvailable = try {
        // Any result other than SUCCESS counts as unavailable. An exception is logged and also
        // counts as unavailable, so the screen still renders.
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    } catch (e: Throwable) {
        signInViewModel.logger.logThrowable(e)
        false
    }
    // This runs on every recomposition. After the first write the copied state equals the current
    // value, so the StateFlow does not emit again and recomposition does not loop.
    signInViewModel.mutableUiState.update {
        it.copy(isGooglePlayServicesAvailable = isGooglePlayServicesAvailable)
    }

    // Collection follows the lifecycle, so the screen stops receiving updates while it is below
    // STARTED.
    val uiState by signInViewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so the same CallbackManager is reused across recompositions. The contract built
    // from it below is recreated each time.
    val callbackManager = remember { CallbackManager.Factory.create() }
    val facebookContract = LoginManager.getInstance().createLogInActivityResultContract(callbackManager)
    // The result goes to onFacebookLoginResult. It only signs in on RESULT_OK when a current
    // access token exists.
    val facebookLauncher = rememberLauncherForActivityResult(facebookContract) { result ->
        signInViewModel.onFacebookLoginResult(result)
    }

    // Forward Facebook login requests from the ViewModel to the activity result launcher
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this collector starts once for as long as the route stays composed.
        // Each permissions list that signInWithFacebook emits launches the Facebook login with
        // those permissions.
        signInViewModel.facebookLoginRequests.collect { permissions ->
            facebookLauncher.launch(permissions)
        }
    }

    TrackScreenView("Login screen")

    // Keyed on the whole uiState, so it runs again on every state change. Setting loadState back
    // to Idle before navigating means a later run of this effect does not call onSignedIn a second
    // time.
    LaunchedEffect(uiState, onSignedIn) {
        if (uiState.loadState is Success) {
            signInViewModel.onSignInHandled()
            onSignedIn()
        }
    }

    // May be null. The Facebook and Apple handlers accept a nullable Activity, and the Apple
    // handler does nothing without one.
    val activity = LocalContext.current.findActivity()

    // Going to sign-up first clears a Failed state. Otherwise, when this screen is composed again,
    // the error effect in SignInScreen would handle the same failure again and could navigate a
    // second time. Partner login reloads the providers before it opens.
    SignInScreen(
        windowSizeClass = windowSizeClass,
        uiState = uiState,
        onEmailChanged = signInViewModel::updateEmailField,
        onNavigateToSignUp = { email ->
            signInViewModel.clearError()
            onNavigateToSignUp(email)
        },
        onSignInClicked = signInViewModel::signInWithEmail,
        onGoogleClicked = signInViewModel.loginHandler::login,
        onFacebookClicked = { signInViewModel.signInWithFacebook(activity) },
        onAppleClicked = { signInViewModel.signInWithApple(activity) },
        onPartnerLoginClicked = {
            partnersViewModel.reset()
            onPartnerLoginClicked()
        },
        onForgotPassword = onForgotPassword,
        onBackClicked = onBackClicked
    )
}

@Composable
fun SignInScreen(
    windowSizeClass: WindowSizeClass,
    uiState: LoginUiState,
    onEmailChanged: (String) -> Unit,
    onNavigateToSignUp: (String) -> Unit,
    onSignInClicked: (String, String) -> Unit,
    onGoogleClicked: () -> Unit,
    onFacebookClicked: () -> Unit,
    onAppleClicked: () -> Unit,
    onPartnerLoginClicked: () -> Unit,
    onForgotPassword: (String) -> Unit,
    onBackClicked: () -> Unit
) {
    // Nullable here; SignInContent asserts that it is non-null when it passes it on.
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()

    // The formatter decides, through handle, whether a failure marks a field, opens sign-up or
    // goes to the banner.
    val errorFormatter = LoginErrorFormatterProvider.LocalLoginErrorFormatter.current as LoginErrorFormatter

    // signInState mirrors loadState, so the label reads "logging in" exactly while a sign-in job
    // runs.
    val loginButtonText = if (uiState.signInState == Loading) stringResource(R.string.login_button_logging_in) else stringResource(R.string.welcome_screen_button_login)

    // Only Compact width gets the smaller top padding; Medium and Expanded share
    // topPaddingExpanded.
    val topPadding = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) Dimens.topPaddingCompact else Dimens.topPaddingExpanded

    // The initializer runs only on first composition. The field is seeded from uiState.email once,
    // and later changes to uiState.email do not overwrite what the user typed. The value also
    // survives configuration changes.
    val email = rememberSaveable { mutableStateOf(uiState.email) }
    // The password always starts empty; it is never taken from uiState.
    val password = rememberSaveable { mutableStateOf("") }
    val emailError = rememberSaveable { mutableStateOf<String?>(null) }
    val passwordError = rememberSaveable { mutableStateOf<String?>(null) }

    // State for displaying error messages
    var loginErrorExceptionFallback: Throwable? by rememberSaveable { mutableStateOf(null) }
    // Saveable, so the visibility toggle survives a rotation.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    // Plain remember, unlike the fields above, so after a configuration change this returns to
    // false.
    val showSignInForm = remember { mutableStateOf(false) }

    // Success also counts as loading, so the controls stay disabled while the route navigates
    // away.
    val isLoading = uiState.loadState is Loading || uiState.loadState is Success
    // Resolved here because handle runs inside a coroutine, where stringResource cannot be called.
    val facebookErrorNotLinked = stringResource(R.string.login_error_alert_facebook_error)

    // React to error message change
    LaunchedEffect(uiState.loadState) {
        // Runs once for each distinct loadState. Non-Failed states return at once inside handle.
        // For example, Failed(AuthenticationFailedException with message "x") calls
        // onNavigateToSignUp("x"), while any unrecognised error sets the banner's fallback.
        errorFormatter.handle(uiState, facebookErrorNotLinked, emailError, passwordError, onNavigateToSignUp) {
            loginErrorExceptionFallback = it
        }
    }

    // Shows the fallback error. Dismissing it sets the error to null, which hides the banner
    // again.
    ErrorBanner(
        loginErrorExceptionFallback,
        { loginErrorExceptionFallback = null }
    )

    // Main Layout
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { SignInTopAppBar(windowSizeClass, isLoading, onBackClicked) },
        content = { scaffoldPadding ->
            SignInContent(
                scaffoldPadding = scaffoldPadding,
                isLoading = isLoading,
                topPadding = topPadding,
                keyboardController = keyboardController,
                password = password,
                passwordError = passwordError,
                uiState = uiState,
                onSignInClicked = onSignInClicked,
                email = email,
                loginButtonText = loginButtonText,
                onForgotPassword = onForgotPassword,
                onPartnerLoginClicked = onPartnerLoginClicked,
                emailError = emailError,
                onEmailChanged = onEmailChanged,
                scrollState = scrollState,
                showSignInForm = showSignInForm,
                passwordVisible = passwordVisible,
                onGoogleClicked = onGoogleClicked,
                onAppleClicked = onAppleClicked,
                onFacebookClicked = onFacebookClicked
            )
        }
    )
}

/**
 * A round, icon-only button. Empty contentPadding stops the default padding from shrinking the
 * icon inside socialButtonSize. The icon has no content description, so it carries no spoken
 * label.
 */
@Composable
@JvmName("SocialProviderButton")
fun SocialProviderButton(
    providerIconRes: Int,
    providerIconTint: Color,
    providerBackgroundColor: Color,
    onProviderClicked: () -> Unit
) {
    Button(
        onClick = onProviderClicked,
        modifier = Modifier.size(Dimens.socialButtonSize),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = providerBackgroundColor
        ),
        contentPadding = PaddingValues()
    ) {
        Icon(
            painter = painterResource(providerIconRes),
            contentDescription = null,
            tint = providerIconTint
        )
    }
}

// --- The sign-in screen's state and the view model's screen actions (from their calls) ---

/** Where the screen's sign-in stands. */
sealed interface LoginLoadState {
    /**
     * The resting state, set both before any attempt and after a success or an error has been
     * handled.
     */
    data object Idle : LoginLoadState
    data object Loading : LoginLoadState
    data object Success : LoginLoadState
    /**
     * Carries the throwable that LoginErrorFormatter.handle sorts into a field error, sign-up or
     * the banner.
     */
    data class Failed(val error: Throwable) : LoginLoadState
}

/** The sign-in screen's state (SignInViewModel.uiState; SignInScreenContent2 reads it too). */
data class LoginUiState(
    val email: String = "",
    val emailSuggestions: List<String> = emptyList(),
    val loadState: LoginLoadState = Idle,
    val isGooglePlayServicesAvailable: Boolean = false,
) {
    /**
     * Aliases of loadState and Play Services availability, kept for readers that use these names.
     */
    val signInState: LoginLoadState get() = loadState
    val isGoogleLoginEnabled: Boolean get() = isGooglePlayServicesAvailable
    /** The login button is enabled unless a sign-in runs (ErrorResult = "no result yet or failed"). */
    val loginState: ResultWrapper<*> get() = if (loadState == Loading) ResultWrapper.Success(Unit) else FailureResult(IllegalStateException("not signed in"))
}

/** Runs one login call: Loading, then Success (the sign-in manager is told) or Failed. */
private fun SignInViewModel.signIn(login: suspend LoginUseCase.() -> ResultWrapper<*>) {
    // While a sign-in job is active, further calls are dropped. For example, a double tap on the
    // login button starts only one request.
    if (signInJob?.isActive == true) return
    // Set synchronously before the coroutine starts, so the UI switches to loading within the same
    // frame.
    mutableUiState.update { it.copy(loadState = Loading) }
    signInJob = viewModelScope.launch {
        // The lambda runs with LoginUseCase as its receiver, so each caller picks which login call
        // to make.
        val result = loginUseCase.login()
        // Every ErrorResult becomes Failed. Any other result counts as success.
        if (result is ErrorResult) {
            mutableUiState.update { it.copy(loadState = Failed(result.error)) }
        } else {
            // The sign-in manager is told before loadState becomes Success, so it has been
            // notified by the time the route's effect calls onSignedIn.
            signInManager.onSignedIn()
            mutableUiState.update { it.copy(loadState = Success) }
        }
    }
}

/**
 * Stores only the view model's copy of the email. The form's field above is separate state.
 */
fun SignInViewModel.updateEmailField(email: String) = mutableUiState.update { it.copy(email = email) }

/**
 * Only a Failed state is cleared; a running Loading or a pending Success stays as it is.
 */
fun SignInViewModel.clearError() = mutableUiState.update { if (it.loadState is Failed) it.copy(loadState = Idle) else it }

/**
 * Called by the route just before onSignedIn, so each Success is handled once.
 */
fun SignInViewModel.onSignInHandled() = mutableUiState.update { it.copy(loadState = Idle) }

/**
 * Goes through signIn, so it is ignored while another sign-in is running.
 */
fun SignInViewModel.signInWithEmail(email: String, password: String) = signIn { loginWithEmailAndPassword(email, password) }

/** The screen's launcher runs the Facebook login; its token then signs in. */
fun SignInViewModel.signInWithFacebook(activity: Activity?) {
    // Requests email and public_profile. The collector in SignInRoute turns the request into a
    // launch of the Facebook login.
    facebookLoginRequests.tryEmit(listOf("email", "public_profile"))
}

fun SignInViewModel.onFacebookLoginResult(result: CallbackManager.ActivityResultParameters) {
    // A cancelled or failed Facebook login stops here without changing loadState.
    if (result.resultCode != Activity.RESULT_OK) return
    // The token comes from the SDK's current access token, not from the result's data.
    val token = AccessToken.getCurrentAccessToken()?.token ?: return
    signIn { loginWithFacebook(token) }
}

/** Apple's web sign-in returns to the activity with its authorization code. */
fun SignInViewModel.signInWithApple(activity: Activity?) {
    // Reads the code query parameter from the data URI of the activity's intent. With no activity,
    // no data or no code, nothing happens.
    val code = activity?.intent?.data?.getQueryParameter("code") ?: return
    signIn { loginWithApple(code) }
}

/** Google sign-in with the device's signed-in Google account (its server auth code). */
class GoogleLoginHandler(private val viewModel: SignInViewModel) {
    fun login() {
        // Uses the account last signed in on the device. Without an account or a server auth code,
        // login returns and the state stays unchanged.
        val code = GoogleSignIn.getLastSignedInAccount(viewModel.signInManager.context)?.serverAuthCode ?: return
        viewModel.signIn { loginWithGoogle(code) }
    }
}

/**
 * Each read creates a new handler; the route keeps a bound reference to its login.
 */
val SignInViewModel.loginHandler: GoogleLoginHandler get() = GoogleLoginHandler(this)

/** A failed sign-in: a rejected password or an existing account marks its field, refused credentials open the invalid-credentials sheet (onNavigateToSignUp), other errors go to [onOther]. */
fun LoginErrorFormatter.handle(
    uiState: LoginUiState, facebookErrorNotLinked: String, emailError: MutableState<String?>, passwordError: MutableState<String?>,
    onNavigateToSignUp: (String) -> Unit, onOther: (Throwable) -> Unit,
) {
    // Only a Failed state has anything to handle; all other states return here.
    val error = (uiState.loadState as? Failed)?.error ?: return
    when {
        // Order matters: a password error is checked first, then an existing account, then refused
        // credentials. A null message becomes an empty string.
        isPasswordError(error) -> passwordError.value = error.message.orEmpty()
        isAccountExists(error) -> emailError.value = error.message.orEmpty()
        error is AuthenticationFailedException -> onNavigateToSignUp(error.message.orEmpty())
        else -> onOther(error)
    }
}

/** The sign-in form (SignInScreenContent2) in the scaffold's padding. */
@Composable
fun SignInContent(
    scaffoldPadding: PaddingValues, isLoading: Boolean, topPadding: Dp, keyboardController: SoftwareKeyboardController?,
    password: MutableState<String>, passwordError: MutableState<String?>, uiState: LoginUiState, onSignInClicked: (String, String) -> Unit,
    email: MutableState<String>, loginButtonText: String, onForgotPassword: (String) -> Unit, onPartnerLoginClicked: () -> Unit,
    emailError: MutableState<String?>, onEmailChanged: (String) -> Unit, scrollState: ScrollState, showSignInForm: MutableState<Boolean>,
    passwordVisible: MutableState<Boolean>, onGoogleClicked: () -> Unit, onAppleClicked: () -> Unit, onFacebookClicked: () -> Unit,
) = SignInScreenContent2(
    isLoading, topPadding, keyboardController!!, password, passwordError, uiState, onSignInClicked, email, loginButtonText,
    onForgotPassword, onPartnerLoginClicked, emailError, onEmailChanged, scrollState, showSignInForm, passwordVisible,
    onFacebookClicked, onAppleClicked, onGoogleClicked,
)(scaffoldPadding)

/** Before the partners sheet opens again: a failed load is tried again, a loaded list stays. */
fun PartnersLoginViewModel.reset() = loadProviders()

/** The form's social buttons (SignInScreenContent2) under their other parameter names. */
object SocialLoginButton {
    // Forwards to the top-level SocialProviderButton with the same arguments in the same order.
    @Composable
    fun SocialProviderButton(drawable: Int, colorIcon: Color, colorBackground: Color, onClick: () -> Unit) =
        unnamed.SocialProviderButton(drawable, colorIcon, colorBackground, onClick)
}
