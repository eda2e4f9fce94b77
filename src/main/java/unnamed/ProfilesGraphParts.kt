package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import com.mirarel.nextory.core.android.oldsdk.uiview.BaseActivity
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode
import com.mirarel.nextory.profile.edit.avatar.EditAvatarViewModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// NavGraphRegistrar2's pieces: the settings/profiles graph (ProfilesGraph's destinations) (n2).

/** The PIN input's result, handed back to the screen below it through its saved state. */
internal const val PIN_CODE_RESULT = "pin_code_input_result"

/** ProfilesGraph's start: the settings screen with the account's profiles (ProfilesRoute). */
@Serializable
data object GraphMarkerV

/**
 * A profile's own settings screen (the first commit's ProfileRoute(profileId): navigateToDetail builds it and
 * EditProfileViewModel reads its profileId; the Java ProfileRoute is SelectProfileTypeRoute by its serializer 19,
 * the select-profile-type screen NavGraphHelpers registers).
 */
@Serializable
@SerialName("com.mirarel.nextory.profile.navigation.ProfileRoute")
data class ProfileSettingsRoute(val profileId: Long)

/** A click on the settings screen's active profile (SwitchingLambda 27; another profile is switched to by ProfileSwitchCheck). */
fun interface ProfileDismissAction : (String) -> Unit

/** The activity the profiles graph acts on (rating the app, starting again after a profile switch). */
fun interface ActionRefN {
    fun activity(): Activity?
}

/** kind 0: a profile was chosen: the main graph's home again, for it (as the login picker's LoggedOutFragment.navigateToHome); else: rate the app in the store. */
class ProfileFormatter(private val ref: ActionRefN, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val activity = ref.activity() ?: return
        if (kind == 0) (activity as BaseActivity).navController.navigateSafely(ActionOnlyNavDirections(com.mirarel.nextory.R.id.action_global_home))
        else OnLearnMoreAction(activity).openUrl("market://details?id=" + activity.packageName)
    }
}

private fun pinCodeResult(entry: NavBackStackEntry) = entry.savedStateHandle.getStateFlow<Boolean?>(PIN_CODE_RESULT, null)

/** ProfilesGraph's start screen (GraphMarkerV): ProfilesRoute with the graph's navigations; callback mapping */
class GraphMarkerLambda(
    val openPlayer: FilterState, val windowSizeClass: WindowSizeClass, val toStart: NavigationAction, val addProfile: NavigationAction,
    val editProfile: NavigationActions2, val toReadingDiary: NavHostFunctionReference, val toLanguages: NavHostFunctionReference,
    val toSubscription: NavHostFunctionReference, val toDownloadSettings: NavHostFunctionReference, val toPinCode: NavHostFunctionReference,
    val web: OnLearnMoreAction, val toProfile: NavigationAction, val openAbout: NavigationAction, val pinInput: NavigationActions,
    val switchProfile: ProfileDismissAction, val rateApp: ProfileFormatter, val sendEmail: () -> Any?, val onBack: NavHostFunctionReference,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val pinResult by pinCodeResult(entry).collectAsStateWithLifecycle()
        ProfilesRoute(
            windowSizeClass, pinResult, rateApp, openAbout, switchProfile, { editProfile(it.toLong(), false) }, toSubscription,
            toDownloadSettings, toPinCode, toLanguages, addProfile, web::openUrl, toProfile,
            { pinInput(PinCodeInputLaunchMode.EnterPinToSwitchProfiles) }, { toStart() }, web::openUrl, { _, _ -> sendEmail() },
            // openLogin: nothing here, MainActivity leaves for the logged-out screens once the log-out cleared the stored login
            { entry.savedStateHandle.remove<Boolean>(PIN_CODE_RESULT) }, { }, onBack, toReadingDiary,
        )
    }
}

/** The created profile (CreateProfileRoute's result): back to the screen below; a kid profile's id opens its birth year. */
class NavigatingCallback(private val kind: Int, private val nav: NavHostController, private val next: IntCallback) : (Any) -> Unit {
    override fun invoke(result: Any) {
        nav.popBackStack()
        if (result is Number) next(result)
    }
}

/** ProfileSettingsRoute: the current profile's settings (EditProfileRoute), with the PIN input's result. */
class EditProfileRouteContent(
    val windowSizeClass: WindowSizeClass, val onBack: NavHostFunctionReference, val onSignOut: NavigationAction, val pinInput: NavigationActions,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val pinResult by pinCodeResult(entry).collectAsStateWithLifecycle()
        EditProfileRoute(windowSizeClass, pinResult, onBack, onSignOut, pinInput, { entry.savedStateHandle.remove<Boolean>(PIN_CODE_RESULT) })
    }
}

/** EditProfileNameRoute's screen. */
class AboutScreenLambda(val windowSizeClass: WindowSizeClass, val onBack: NavHostFunctionReference) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) =
        EditProfileNameScreens.EditProfileNameRoute(windowSizeClass, onBack, hiltViewModel(), currentComposer, 0)
}

/** EditAvatarRoute's screen: the avatar pager over EditAvatarViewModel. */
class ReportScreenLambda(val windowSizeClass: WindowSizeClass, val onBack: NavHostFunctionReference) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val model: EditAvatarViewModel = hiltViewModel()
        val state by model.avatarState.collectAsStateWithLifecycle()
        AvatarContent.EditAvatarScreen(state, windowSizeClass, model::updateAvatar, model::saveProfile, onBack, model::errorDialogDismissed)
    }
}

/** ReadingDiaryRoute's screen. */
class ReportDetailScreenLambda(val windowSizeClass: WindowSizeClass, val toProfiles: NavigationAction, val onBack: NavHostFunctionReference) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) = ReadingDiaryRoute(windowSizeClass, toProfiles, onBack)
}

/** LanguageScreenRoute's screen (the language filter). */
class LanguageScreenLambda(val windowSizeClass: WindowSizeClass, val onBack: NavHostFunctionReference) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) = LanguageFilterRoute(windowSizeClass, onBack)
}

/** DownloadSettingsRoute's screen. */
class DownloadsScreenLambda(val windowSizeClass: WindowSizeClass, val onBack: NavHostFunctionReference) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) = DownloadSettingsRoute(windowSizeClass, { onBack() })
}

/** InboxRoute's screen; a message's link goes to [onRedirect]. */
class HomeScreenLambda(val windowSizeClass: WindowSizeClass, val onBack: NavHostFunctionReference, val onRedirect: Any) : GraphContent() {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content(entry: NavBackStackEntry) = InboxScreen(windowSizeClass, onBack, { (onRedirect as (String) -> Any?)(it) })
}

/** DestinationNotAllowedForChildProfileFoundRoute's sheet (HomeEventCollector): the action opens the profiles to switch, "maybe later" closes it. */
class ChildProfileErrorSheetContent(val windowSizeClass: WindowSizeClass, val nav: NavHostController) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) = Column {
        ChildProfileErrorSheet(windowSizeClass, { nav.popBackStack(); nav.navigate(ProfilesGraph) }, { nav.popBackStack() }).invoke(this, entry)
    }
}

/** ReadingCalculationInfoRoute's sheet (SerializerHolder12; the reading diary's calculation button opens it). */
class ReadingCalculationInfoSheetContent : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) = Box { ReadingCalculationInfoSheetLambda(this, PaddingValues()) }
}

/** The PIN code flow's end (NavGraphRegistrar mode 3's result): close the PIN graph and hand the screen below a true result. */
class PinCodeResultSink(private val nav: NavHostController) {
    fun deliver(mode: Any?) {
        nav.popBackStack<PinCodeGraphRoute>(inclusive = true)
        nav.currentBackStackEntry?.savedStateHandle?.set(PIN_CODE_RESULT, true)
    }
}

/** The PIN code graph (PinCodeGraphRoute, started at the PIN settings) for Java: navigation<T> with a route class is a reified inline. */
object PinCodeGraphCalls {
    @JvmStatic
    fun register(builder: NavGraphBuilder, content: (NavGraphBuilder) -> Unit) =
        builder.navigation<PinCodeGraphRoute>(startDestination = SerializerHolder4.INSTANCE) { content(this) }
}
