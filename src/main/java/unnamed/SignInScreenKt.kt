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
    val context: Context = LocalContext.current

    // Google sign-in is only offered when Play Services are usable on this device
    val isGooglePlayServicesAvailable = try {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    } catch (e: Throwable) {
        signInViewModel.logger.e(e)
        false
    }
    // Pushes the check result into the ViewModel state on each composition of this route.
    signInViewModel.mutableUiState.update {
        it.copy(isGooglePlayServicesAvailable = isGooglePlayServicesAvailable)
    }

    val uiState by signInViewModel.uiState.collectAsStateWithLifecycle()
    // Kept across recompositions so the Facebook contract and the launcher's result always refer
    // to the same CallbackManager.
    val callbackManager = remember { CallbackManager.Factory.create() }
    val facebookContract = LoginManager.getInstance().createLogInActivityResultContract(callbackManager)
    val facebookLauncher = rememberLauncherForActivityResult(facebookContract) { result ->
        signInViewModel.onFacebookLoginResult(result)
    }

    // Forward Facebook login requests from the ViewModel to the activity result launcher
    LaunchedEffect(Unit) {
        signInViewModel.facebookLoginRequests.collect { permissions ->
            facebookLauncher.launch(permissions)
        }
    }

    TrackScreenView("Login screen")

    LaunchedEffect(uiState, onSignedIn) {
        // Runs whenever uiState changes. onSignInHandled() is called before onSignedIn() so the
        // Success state is acknowledged first, which keeps a later recomposition from navigating a
        // second time.
        if (uiState.loadState is Success) {
            signInViewModel.onSignInHandled()
            onSignedIn()
        }
    }

    val activity = findActivity(LocalContext.current)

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
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()

    val errorFormatter = LoginErrorFormatterProvider.current

    // The button label follows signInState. This is separate from loadState, which drives
    // isLoading.
    val loginButtonText = if (uiState.signInState == Loading) stringResource(R.string.login_button_logging_in) else stringResource(R.string.welcome_screen_button_login)

    // Only Compact width uses the compact top padding. Medium and Expanded both use the expanded
    // value.
    val topPadding = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) Dimens.topPaddingCompact else Dimens.topPaddingExpanded

    // Seeded from uiState.email only on first composition. Later changes to uiState.email do not
    // overwrite what the user typed, and the value survives configuration changes.
    val email = rememberSaveable { mutableStateOf(uiState.email) }
    // The password always starts empty and is never taken from uiState.
    val password = rememberSaveable { mutableStateOf("") }
    val emailError = rememberSaveable { mutableStateOf(false) }
    val passwordError = rememberSaveable { mutableStateOf(false) }

    // State for displaying error messages
    var loginErrorExceptionFallback: Throwable? by rememberSaveable { mutableStateOf(null) }
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    // Uses plain remember, not rememberSaveable, so the form is hidden again after activity
    // recreation.
    val showSignInForm = remember { mutableStateOf(false) }

    // Success counts as loading so the form stays locked while navigation away is pending.
    val isLoading = uiState.loadState is Loading || uiState.loadState is Success
    val facebookErrorNotLinked = stringResource(R.string.login_error_alert_facebook_error)

    // React to error message change
    LaunchedEffect(uiState, onNavigateToSignUp) {
        errorFormatter.handle(uiState, facebookErrorNotLinked, emailError, passwordError, onNavigateToSignUp) {
            loginErrorExceptionFallback = it
        }
    }

    // Dismissing the banner clears the stored Throwable, which hides it until the next error
    // arrives.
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

@Composable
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
