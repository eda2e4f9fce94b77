package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.mirarel.nextory.login.LoggedOutFragment
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode
import androidx.navigation.toRoute
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.login.networksettings.NetworkSettingsContract.NetworkSettingsViewEvent
import com.mirarel.nextory.login.networksettings.NetworkSettingsViewModel

// NavGraphRegistrar's (logged-out graph) destination contents, as GraphContent lambdas (b2).

/** SignInRoute's screen (c3's SignInScreenKt), its callbacks in the registrar's order; the partners view model comes from Hilt. */
internal class SignInLambda(
    val windowSizeClass: WindowSizeClass,
    val onNavigateToSignUp: NavigationRefAdapter,
    val onPartnerLogin: NavControllerAction,
    val onForgotPassword: NavigationRefAdapter,
    val onBack: NavControllerAction,
    val onSignedIn: NavigationAction2,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) =
        SignInRoute(windowSizeClass, onNavigateToSignUp, onPartnerLogin, onForgotPassword, onBack, onSignedIn, hiltViewModel())
}

/** ResetPasswordRoute's screen. */
internal class ResetPasswordLambda(val windowSizeClass: WindowSizeClass, val onClose: NavControllerAction) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) =
        ResetPasswordScreenKt.resetPasswordScreen(windowSizeClass, hiltViewModel(), onClose, currentComposer, 0)
}

/** WelcomeBackRoute's sheet: the e-mail already has an account; login closes the sheet and opens sign in with it. */
internal class WelcomeBackSheetContent(val onDismiss: NavControllerAction, val onSignIn: NavigationRefAdapter) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val route = entry.toRoute<WelcomeBackRoute>()
        Box { WelcomeBackSheet(route.email, onDismiss, { onDismiss(); onSignIn(route.email) }, PaddingValues()) }
    }
}

/** NetworkSettingsRoute's screen (the registrar's NetworkSettingsContent(back, 1); the Kotlin NetworkSettingsContent is its list): top bar and environment list over the view model; back = the route's navigateUp. */
internal class NetworkSettingsRouteContent(val onBack: NavControllerAction, @Suppress("UNUSED_PARAMETER") kind: Int) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val model: NetworkSettingsViewModel = hiltViewModel()
        val state by model.state.collectAsStateWithLifecycle()
        val onEvent: (NetworkSettingsViewEvent) -> Unit = { if (it == NetworkSettingsViewEvent.NavigateBack) onBack() else model.onEvent(it) }
        Scaffold(topBar = { NetworkSettingsTopBar(onEvent) }) { NetworkSettingsContent(state, onEvent, it) }
    }
}

/** The PIN code graph's start screen (NavGraphRegistrar mode 3; its EmptyArgs route = PinCodeSettingsRoute, SerializerHolder4): PinCodeSettingsRoute with back and the enter/create/change PIN openers (NavigationAction 13/14/15) as its three navigation callbacks, in order. GUESS the order */
internal class NavigationScreenLambda(
    val windowSizeClass: WindowSizeClass,
    val onBack: NavigateBackAction,
    val enterPin: NavigationAction,
    val createPin: NavigationAction,
    val changePin: NavigationAction,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) =
        PinCodeSettingsRoute(windowSizeClass, null, onBack, { enterPin() }, { createPin() }, { changePin() }, onBack)
}

/** The select-profile-type screen's registration (NavGraphRegistrar's ScreenRegistrar, navigateToSelectProfileTypeScreen's owner): ProfileRoute shows SelectProfileTypeScreen, whose routes go to [onNavigation]; the screen has no back of its own. */
object ScreenRegistrar {
    @JvmStatic
    fun register(builder: NavGraphBuilder, windowSizeClass: WindowSizeClass, @Suppress("UNUSED_PARAMETER") onBack: () -> Unit, onNavigation: (Any?) -> Unit) =
        ComposeCalls.composable(builder, ProfileRoute::class, emptyMap<Any, Any>(), emptyList<Any>(), null, null, null, null, null, SelectProfileTypeContent(windowSizeClass, onNavigation))
}

internal class SelectProfileTypeContent(val windowSizeClass: WindowSizeClass, val onNavigation: (Any?) -> Unit) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) = SelectProfileTypeScreen(windowSizeClass, hiltViewModel()) { onNavigation(it) }
}

/** SelectProfileTypeScreen's navigation (kind 8): the route it hands on is opened. */
class ImeDoneHandler(private val nav: NavController, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(route: Any?) = nav.navigate(route!!)
}

/** The sign-up screen's success (kind 8): the logged-out host goes home. GUESS */
class ProfileEditClickAction(private val fragment: LoggedOutFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = fragment.onPrimaryAction()
}

/**
 * The logged-out graph's profile picker (NavGraphRegistrar's SheetRegistrar): SelectProfileRoute shows SelectProfilesRoute; add = the
 * select-profile-type screen, edit = NavigationAction2 3 (the kids profile filter), chosen = home, a PIN-protected profile opens the PIN
 * input to switch profiles, whose answer comes back as "pin_code_input_result". GUESS the edit slot; the share link opener has no place there.
 */
object SheetRegistrar {
    @JvmStatic
    fun register(
        builder: NavGraphBuilder, windowSizeClass: WindowSizeClass, onAddProfile: () -> Unit, onEditProfiles: () -> Unit,
        onProfileSelected: () -> Unit, onPinCode: (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") onShareLinkInfo: (String, String, String) -> Unit,
    ) = ComposeCalls.composable(builder, SelectProfileRoute::class, emptyMap<Any, Any>(), emptyList<Any>(), null, null, null, null, null,
        SelectProfilesContent(windowSizeClass, onAddProfile, onEditProfiles, onProfileSelected, onPinCode))
}

internal class SelectProfilesContent(
    val windowSizeClass: WindowSizeClass, val onAddProfile: () -> Unit, val onEditProfiles: () -> Unit,
    val onProfileSelected: () -> Unit, val onPinCode: (Any?) -> Unit,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val handle = entry.savedStateHandle
        val pinResult by handle.getStateFlow<Boolean?>("pin_code_input_result", null).collectAsStateWithLifecycle()
        SelectProfilesRoute(windowSizeClass, pinResult, onAddProfile, onEditProfiles, onProfileSelected,
            { onPinCode(PinCodeInputLaunchMode.EnterPinToSwitchProfiles) }, { handle["pin_code_input_result"] = null })
    }
}
