package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.mirarel.nextory.R
import com.mirarel.nextory.login.signin.SignInFragment
import com.mirarel.nextory.login.signin.SignInViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// SignInFragment's pieces (from its calls).

/** The fragment as the listener of the social logins it starts (the results come back through SignInResultCallback). */
interface GoogleLoginListener
interface FacebookLoginListener
interface AppleLoginListener

/** Google sign-in: the account picker's intent goes through the fragment's launcher. */
interface GoogleLoginManager
class GoogleLoginManagerImpl : GoogleLoginManager {
    @JvmField var launcher: ActivityResultLauncher<Intent>? = null
    @JvmField var listener: GoogleLoginListener? = null
    fun login(fragment: Fragment) {
        launcher?.launch(GoogleSignIn.getClient(fragment.requireContext(), GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent)
    }
}

/** Facebook login: the permissions go to the fragment's Facebook contract launcher. */
interface FacebookLoginManager
class FacebookLoginManagerImpl : FacebookLoginManager {
    @JvmField var launcher: ActivityResultLauncher<Collection<String>>? = null
    @JvmField var listener: FacebookLoginListener? = null
    fun login() {
        launcher?.launch(listOf("email", "public_profile"))
    }
}

interface AppleLoginManager
class AppleLoginManagerImpl : AppleLoginManager {
    @JvmField var listener: AppleLoginListener? = null
}

/** Injected into SignInFragment, read nowhere. */
class ExtrasHelper

/** viewModels()' compiled producers: the owner from its producer, then its store, extras and factory (kind unused). */
class OwnerProducer(private val producer: () -> ViewModelStoreOwner, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke() = producer()
}
class StoreProducer(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
class ExtrasProducer(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> CreationExtras {
    override fun invoke() = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
class FactoryProducer(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke() = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}

/** The Google account chosen in the picker signs in with its server auth code. */
class SelectAccountTask(private val viewModel: SignInViewModel, private val account: GoogleSignInAccount, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startSignInAction(SignInAction.Google(account.serverAuthCode ?: return))
    }
}

/** A finished sign-in moves on to the profile picker (once: the state goes back to idle). Events = uiState */
class SignInEventHandler(private val fragment: SignInFragment, unused: Continuation<*>?) : suspend (LoginUiState) -> Unit {
    override suspend fun invoke(state: LoginUiState) {
        if (state.loadState !is LoginLoadState.Success) return
        fragment.getSignInViewModel().onSignInHandled()
        val navController = fragment.findNavControllerOrNull() ?: return
        if (navController.currentDestination?.getAction(R.id.action_sign_in_to_select_profile) != null) {
            navController.navigate(R.id.action_sign_in_to_select_profile, bundleOf("screenName" to "Login profile picker"))
        }
    }
}

/** The fragment's sign-in screen: social buttons go through the fragment's managers; no sign-up/partner/reset routes in graph_main. */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun SignInFragmentScreen(fragment: SignInFragment) {
    val viewModel = fragment.getSignInViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The theme with the login error formatter the screen reads.
    AppTheme(ProviderConfig()) {
        SignInScreen(
            windowSizeClass = calculateWindowSizeClass(fragment.requireActivity()),
            uiState = uiState,
            onEmailChanged = viewModel::updateEmailField,
            onNavigateToSignUp = {},
            onSignInClicked = viewModel::signInWithEmail,
            onGoogleClicked = { (fragment.googleLoginManager as GoogleLoginManagerImpl).login(fragment) },
            onFacebookClicked = { (fragment.facebookLoginManager as FacebookLoginManagerImpl).login() },
            onAppleClicked = { viewModel.signInWithApple(fragment.activity) },
            onPartnerLoginClicked = {},
            onForgotPassword = {},
            onBackClicked = { fragment.findNavControllerOrNull()?.navigateUp() },
        )
    }
}
