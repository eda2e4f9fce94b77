package unnamed

import androidx.compose.foundation.layout.fillMaxSize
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

    @Composable
    internal fun SignInRoute(
        navigateToSelectProfile: () -> Unit,
        model: SignInViewModel = hiltViewModel(),
    ) {
        // Collected with lifecycle awareness, so state updates stop while the screen is below the
        // started state.
        val uiState by model.uiState.collectAsStateWithLifecycle()

        // Keyed on the model and the callback, so the effect restarts only when either changes.
        // Navigation runs from this effect and never from composition itself.
        LaunchedEffect(model, navigateToSelectProfile) {
            SignInEffect(model, navigateToSelectProfile)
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
        // The button label switches to the in-progress text while a sign-in request is loading.
        val loginButtonText = if (signInState.isLoading) {
            stringResource(R.string.login_button_logging_in)
        } else {
            stringResource(R.string.welcome_screen_button_login)
        }
        // rememberSaveable keeps the typed fields and flags across configuration changes and
        // process recreation.
        val email = rememberSaveable { mutableStateOf("") }
        val password = rememberSaveable { mutableStateOf("") }
        val isEmailInvalid = rememberSaveable { mutableStateOf(false) }
        // The password starts out marked invalid, so empty input counts as invalid until
        // ContextEffect updates the flag.
        val isPasswordInvalid = rememberSaveable { mutableStateOf(true) }
        val currentError = rememberSaveable { mutableStateOf<Throwable?>(null) }
        val isPasswordVisible = rememberSaveable { mutableStateOf(false) }

        // Restarts for every new signInState and maps it into the local validation flags and the
        // current error.
        LaunchedEffect(signInState) {
            ContextEffect(signInState, context, isEmailInvalid, isPasswordInvalid, currentError)
        }

        ErrorBanner(
            errorToDisplay = currentError.value,
            onDismiss = remember(onClearError, currentError) {
                ErrorDismissAction(onClearError, currentError)
            },
            errorMessageResolver = ErrorMessageResolver(context),
        )

        Scaffold(
            modifier = Modifier.fillMaxSize(),
        ) {
            SignInScreenContent(
                email,
                isEmailInvalid,
                keyboardController,
                password,
                onSignInWithEmail,
                isPasswordInvalid,
                signInState,
                loginButtonText,
                isPasswordVisible
            )
        }
    }

    val SheetMaxWidth = 335.dp
}
