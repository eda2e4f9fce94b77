/*
 * Builds the profile-creation flow. The route collects the view model's form state, reacts to a
 * success event and to the theme flag, then passes state and callbacks to a pager screen. That
 * screen shows a banner for creation errors, tracks a name for the visible page and changes pages
 * only from code. A separate banner shows the profile limit for non-premium users.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.profile.create.CreateProfileViewModel

@Composable
fun CreateProfileRoute(
    windowSizeClass: WindowSizeClass,
    nodeFactory: () -> Unit,
    onBack: (Any) -> Unit,
    model: CreateProfileViewModel = hiltViewModel(),
) {
    // Collected with lifecycle awareness, so updates pause while the lifecycle is below STARTED,
    // and each new emission recomposes this route.
    val state by model.formState.collectAsStateWithLifecycle()
    // Keyed on the event, so onBack fires once per new Success result rather than on every
    // recomposition; it carries what the creation ended in.
    LaunchedEffect(state.event, onBack) {
        if (state.event is CreateProfileUiResult.Success) {
            onBack(model.createdResult)
        }
    }
    // Runs on every recomposition of the route, so the theme follows state.useLightTheme: true
    // forces light, and false returns to the system default.
    LocalThemeController.current.setThemeMode(
        if (state.useLightTheme) ThemeMode.Light else ThemeMode.SystemDefault,
    )
    StateContainer(state.contentState) {
        CreateProfileScreen(
            state = state,
            windowSizeClass = windowSizeClass,
            onBack = model::onBack,
            onCancel = model::onCancel,
            onPickAvatar = model::createProfile,
            onNameChange = nodeFactory,
            onAudiobookLevelChange = model::onAudiobookLevelChange,
        )
    }
}

@Composable
fun CreateProfileScreen(
    state: ProfileScreenState,
    windowSizeClass: WindowSizeClass,
    onBack: (Any) -> Unit,
    onCancel: (Any) -> Unit,
    onPickAvatar: () -> Unit,
    onNameChange: () -> Unit,
    onAudiobookLevelChange: () -> Unit,
) {
    val pagerState = rememberPagerState(pageCount = { state.pages.size })
    val coroutineScope = rememberCoroutineScope()

    // Only a ProfileCreationError event shows the banner, and its dismiss is wired to
    // onAudiobookLevelChange; Success or any other event draws nothing here.
    when (val d = state.event) {
        is ProfileCreationError -> ErrorBanner(
            message = d.message,
            onDismiss = onAudiobookLevelChange,
            environment = LocalUiEnvironment.current,
        )
        else -> {}
    }

    // Always active; each dismiss request builds a fresh UiActionLambda from the pager state,
    // onNameChange and the composition scope, then invokes it at once.
    EmptyListHolder.BackEffect(
        isVisible = true,
        onDismissRequest = {
            UiActionLambda(pagerState, onNameChange, coroutineScope)()
        },
    )

    // Screen name reported for the current page
    val currentPage = pagerState.currentPage
    // Recomputed only when the page index or the list changes; an index past the list, e.g. page 3
    // of a two-item list, yields null, so no screen is tracked.
    val pageTitle = remember(currentPage, state.pages) {
        val currentItem = state.pages.getOrNull(pagerState.currentPage)
        when (currentItem) {
            null -> null
            is AvatarPage -> "Settings - Avatar"
            is AddProfilePage -> "Settings - Add profile"
            is YoungAdultInfoPage -> "Settings - YA info"
        }
    }

    pageTitle?.let { TrackScreen(it) }

    // User swipes are off, so pages change only through pagerState, which each page receives
    // together with the coroutine scope.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        userScrollEnabled = false,
    ) {
        EditorialItemContent(
            state = state,
            it = it,
            coroutineScope = coroutineScope,
            pagerState = pagerState,
            onPickAvatar = onPickAvatar,
            onNameChange = onNameChange,
            windowSizeClass = windowSizeClass,
            onBack = onBack,
            onCancel = onCancel,
        )
    }
}

@Composable
fun SubscriptionBanner(
    isPremium: Boolean,
    profileCount: Int,
) {
    // Premium users get no banner; otherwise only counts 1, 2 and 3 map to a message, so a count
    // of 0 or 4 shows nothing.
    if (!isPremium) {
        val maxProfileLimit = when (profileCount) {
            3 -> R.string.profiles_info_card_3_simultaneous_profiles
            2 -> R.string.profiles_info_card_2_simultaneous_profiles
            1 -> R.string.profiles_info_card_1_simultaneous_profile
            else -> null
        }
        maxProfileLimit?.let { maxProfileLimitResId ->
            InfoBox(
                painter = painterResource(R.drawable.ic_info),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = Dimens2.contentSpacing, end = 0.dp, bottom = Dimens2.sectionSpacing),
                text = stringResource(maxProfileLimitResId),
            )
        }
    }
}
