package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode

// The screen contents and sub-graphs of the logged-out graph (NavGraphRegistrar modes 2 and 3); the others are in LoggedOutGraphContent.kt.

/** The sign-in screen (SignInRoute), its partners view model scoped to this entry as the partners sheet reads it. */
class SignInRouteContent(
    private val windowSizeClass: WindowSizeClass,
    private val onNavigateToSignUp: (String) -> Unit,
    private val onPartnerLogin: () -> Unit,
    private val onForgotPassword: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onSignedIn: () -> Unit,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) =
        SignInRoute(windowSizeClass, onNavigateToSignUp, onPartnerLogin, onForgotPassword, onBack, onSignedIn, hiltViewModel())
}

/** The network settings screen (debug environments); any navigation it asks for goes back. */
class NetworkSettingsRouteContent(private val onBack: () -> Unit) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) = networkSettingsRoute(onNavigation = { onBack() })
}

/** The PIN code settings screen: its create/change navigation opens the PIN input (create, else change). */
class PinCodeSettingsRouteContent(
    private val windowSizeClass: WindowSizeClass,
    private val onBack: () -> Unit,
    private val onEnterPin: () -> Unit,
    private val onCreatePin: () -> Unit,
    private val onChangePin: () -> Unit,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) =
        PinCodeSettingsRoute(windowSizeClass, null, onBack, NavigationCallback(onCreatePin), NavigationCallback(onBack), NavigationCallback(onEnterPin), onChangePin)
}

/** The select-profile-type screen (NavGraphHelpers' ProfileRoute); back is its own top bar. */
@Composable
fun ProfileContent(windowSizeClass: WindowSizeClass, onNavigationIconClick: () -> Unit, onNavigateToBilling: (Any?) -> Unit) =
    SelectProfileTypeScreen(windowSizeClass, onNavigation = onNavigateToBilling)

/** Opens the route the select-profile-type screen chose (its CreateProfileRoute). */
class ProfileTypeNavigation(private val nav: NavController) : (Any?) -> Unit {
    override fun invoke(route: Any?) {
        if (route != null) nav.navigate(route)
    }
}

/** The login profile picker (SelectProfileRoute, NavRouteContent); a profile with a PIN opens the PIN input to switch to it. */
object SheetRegistrar {
    @JvmStatic
    fun register(
        builder: NavGraphBuilder,
        windowSizeClass: WindowSizeClass,
        onAddProfile: () -> Unit,
        onEditProfiles: () -> Unit,
        onProfileSelected: () -> Unit,
        onPinCode: (Any?) -> Unit,
        onShareLinkInfo: (String, String, String) -> Unit,
    ) = ComposeCalls.composable(builder, SelectProfileRoute::class, emptyMap<Any, Any>(), emptyList<Any>(), null, null, null, null, null,
        composableLambdaInstance(-2108652796, true, NavRouteContent(onShareLinkInfo, windowSizeClass, onAddProfile, onEditProfiles, onProfileSelected,
            { _: Any? -> onPinCode(PinCodeInputLaunchMode.EnterPinToSwitchProfiles) })))
}

/** The welcome screen's navigation (NavComposableLambda): back = the login profile picker, sign up = the root profile name step, login = sign in, else the network settings. */
class WelcomeActionHandler(
    private val onBack: () -> Unit,
    private val onSignUp: () -> Unit,
    private val onLogin: () -> Unit,
    private val onNetworkSettings: () -> Unit,
) : (Any) -> Unit {
    override fun invoke(event: Any) = when (event) {
        UiEvent.LoginEvent -> onLogin()
        UiEvent.SignUpEvent -> onSignUp()
        UiEvent.NavigateBackEvent -> onBack()
        else -> onNetworkSettings()
    }
}
