package unnamed

import android.content.Context
import com.mirarel.nextory.login.signin.SignInViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// The login SignInViewModel's pieces (from its names and the view model's calls).

/** The sign-in screen's state (EmailValue prints itself as ViewState). */
typealias SignInUiState = EmailValue

/** The user asked to be logged out of Facebook. */
data object FacebookLogoutEvent

/** A sign-in the user started: one per LoginUseCase login call. */
sealed interface SignInAction {
    data class Email(val email: String, val password: String) : SignInAction
    data class MagicLink(val email: String) : SignInAction
    data class Google(val code: String) : SignInAction
    data class Apple(val code: String) : SignInAction
    data class Facebook(val code: String) : SignInAction
}

/** A test account offered on the sign-in screen. */
data class SignInTestUser(val email: String, val password: String)

/** Counts the sign-in attempts and failures of this screen. */
class SignInTracker {
    var attempts = 0
    var failures = 0
    fun track(action: SignInAction, success: Boolean) {
        attempts++
        if (!success) failures++
        AppLogger().logDebug("sign-in %s: %s", action::class.simpleName, success)
    }
    /** The registered login launcher (SignInContract); null until the screen registers it. */
    var loginLauncher: androidx.activity.result.ActivityResultLauncher<Unit>? = null
}

/** The email last signed in with, kept across launches. */
class CredentialHolder(context: Context) {
    private val prefs = context.getSharedPreferences("sign_in", Context.MODE_PRIVATE)
    var email: String?
        get() = prefs.getString("email", null)
        set(value) = prefs.edit().putString("email", value).apply()
}

/** Saves the signed-in email to the holder. */
class SignInCredentialStore(val holder: CredentialHolder, val logger: AppLogger) {
    fun save(email: String) {
        holder.email = email
        logger.logInfo("sign-in email saved")
    }
}

/** What follows a successful sign-in: the inbox of the new account is fetched again. */
class SignInManager(val context: Context, private val messageRepository: InAppMessageRepository, private val logger: AppLogger) {
    suspend fun onSignedIn() {
        messageRepository.fetchCount().logFailure(logger)
    }
}

/** Loads the external sign-in providers, retrying up to [BannerPreferences.first] times; second = loaded. */
suspend fun startRefreshJob(loginUseCase: LoginUseCase, bannerPreferences: BannerPreferences) {
    repeat(bannerPreferences.first as? Int ?: 1) {
        if (loginUseCase.getExternalProviders() is ResultWrapper.Success<*>) {
            bannerPreferences.second = true
            return
        }
    }
}

/** Runs [action] through the login use case; the screen's sign-in state is reset for the next attempt. */
suspend fun SignInViewModel.runSignInAction(action: SignInAction, mutableState: MutableStateFlow<SignInUiState>, signInTracker: SignInTracker) {
    val result = when (action) {
        is SignInAction.Email -> loginUseCase.loginWithEmailAndPassword(action.email, action.password)
        is SignInAction.MagicLink -> loginUseCase.loginWithEmail(action.email)
        is SignInAction.Google -> loginUseCase.loginWithGoogle(action.code)
        is SignInAction.Apple -> loginUseCase.loginWithApple(action.code)
        is SignInAction.Facebook -> loginUseCase.loginWithFacebook(action.code)
    }
    val success = result is ResultWrapper.Success<*>
    signInTracker.track(action, success)
    if (success) signInManager.onSignedIn() else result.logFailure(logger)
    mutableState.update { EmailValue.copy(it, null, 0, NoneFontFamily.INSTANCE, null, false, 0x36) }
}
