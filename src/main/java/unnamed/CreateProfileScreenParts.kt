package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Pieces of CreateProfileScreenKt

/** The create-profile screen's state is the view model's CreateProfileState. */
typealias ProfileScreenState = CreateProfileState

/** A page of the create-profile pager. */
sealed interface CreateProfilePage

/** The name page (the name typed so far). */
data class AddProfilePage(val name: String) : CreateProfilePage

/** The avatar page: the avatars to pick from and the one picked. */
data class AvatarPage(val avatars: List<AvatarItem>, val selected: Int?) : CreateProfilePage

/** What a young adult profile shows (teen profiles only). */
data object YoungAdultInfoPage : CreateProfilePage

/** The screen's end: Success = done (the route closes). */
sealed interface CreateProfileUiResult : ProfileCreationStatus {
    data object Success : CreateProfileUiResult
}

/** Saving failed: [message] is shown in a banner. */
data class ProfileCreationError(val message: String) : ProfileCreationStatus

val CreateProfileState.event: ProfileCreationStatus get() = createProfileStatus
val CreateProfileState.contentState: ProfileCreationStatus get() = createProfileStatus
/** Kids profiles are set up in the light theme. */
val CreateProfileState.useLightTheme: Boolean get() = isKidsProfile
@Suppress("UNCHECKED_CAST")
val CreateProfileState.pages: List<CreateProfilePage> get() = steps as List<CreateProfilePage>

enum class ThemeMode { Light, SystemDefault }

/** The theme a screen asks for; the app theme reads [mode]. */
class ThemeController {
    var mode by mutableStateOf(ThemeMode.SystemDefault)
    fun setThemeMode(mode: ThemeMode) { this.mode = mode }
}

val LocalThemeController = staticCompositionLocalOf { ThemeController() }

/** The environment error texts are resolved in. */
val LocalUiEnvironment: ProvidableCompositionLocal<Context> = LocalContext

/** ErrorBanner for an error given as a message; an empty one stands for an error without a message (the resolver's general text, ErrorMessageResolver2.java:40-45). */
@Composable
fun ErrorBanner(message: String, onDismiss: () -> Unit, environment: Context) =
    ErrorBanner(Exception(message.ifEmpty { null }), onDismiss, ErrorMessageResolver2(environment))

/** The content; while done (Success) the route is leaving and nothing more is asked. */
@Composable
fun StateContainer(state: ProfileCreationStatus, content: @Composable () -> Unit) {
    Box { content() }
}

object EmptyListHolder {
    @Composable
    fun BackEffect(isVisible: Boolean, onDismissRequest: () -> Unit) = BackHandler(isVisible, onDismissRequest)
}

/**
 * Page [it] of the pager: continue goes to the next page, on the last one to [onPickAvatar] (creating
 * the profile); back goes to the page before, on the first one to [onNameChange]. [onBack] takes
 * the name typed, [onCancel] the avatar id picked.
 */
@Composable
fun EditorialItemContent(
    state: ProfileScreenState,
    it: Int,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    onPickAvatar: () -> Unit,
    onNameChange: () -> Unit,
    windowSizeClass: WindowSizeClass,
    onBack: (Any) -> Unit,
    onCancel: (Any) -> Unit,
) {
    val next: () -> Unit = {
        if (it == state.pages.lastIndex) onPickAvatar() else coroutineScope.launch { pagerState.animateScrollToPage(it + 1) }
    }
    val continueLabel = stringResource(R.string.global_button_continue)
    val column = Modifier.fillMaxWidth().padding(Dimens2.padding)
    when (val page = state.pages[it]) {
        is AddProfilePage -> Column(column, verticalArrangement = Arrangement.spacedBy(Dimens2.spacing)) {
            Text(stringResource(R.string.onboarding_profile_name_title), style = TextStyles2.title)
            Text(stringResource(R.string.onboarding_profile_name_body), style = TextStyles2.body)
            OutlinedTextField(page.name, { name -> onBack(name) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.onboarding_profile_name_input_label)) })
            Button(next, enabled = page.name.isNotBlank()) { Text(continueLabel) }
        }
        is AvatarPage -> AvatarPage(
            avatars = page.avatars,
            currentAvatarId = page.selected,
            actionLabel = continueLabel,
            title = stringResource(R.string.kids_onboarding_avatar_title),
            description = stringResource(R.string.kids_onboarding_avatar_body),
            windowSizeClass = windowSizeClass,
            onAction = next,
            onBack = { UiActionLambda(pagerState, onNameChange, coroutineScope)() },
            onDismissError = {},
            onSelectAvatar = { avatar -> onCancel(avatar.id) },
        )
        YoungAdultInfoPage -> Column(column, verticalArrangement = Arrangement.spacedBy(Dimens2.spacing)) {
            Text(stringResource(R.string.onboarding_young_adult_info_page_title), style = TextStyles2.title)
            Text(stringResource(R.string.onboarding_young_adult_info_page_body), style = TextStyles2.body)
            Button(next) { Text(continueLabel) }
        }
    }
}
