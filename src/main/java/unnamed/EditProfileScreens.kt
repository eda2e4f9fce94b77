package unnamed

import unnamed.LoaderComponents.FullPageLoader
import unnamed.EditProfileLoadState as LoadState

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import com.mirarel.nextory.network.profile.LoginKeyBody
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mirarel.nextory.R
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.profile.edit.EditProfileViewModel

// --- EDIT PROFILE ---

/**
 * Entry point for the Edit Profile screen.
 * Collects the view model state and renders the screen inside the screen container.
 *
 * @param windowSizeClass Current window size class for responsive layout
 */
@Composable
fun EditProfileRoute(
    windowSizeClass: WindowSizeClass,
    triggerUpdate: Boolean?,
    onNavigate: NavHostFunctionReference,
    onSignOut: NavigationAction,
    onSharedEvent: NavigationActions,
    clearPinCodeResult: () -> Unit,
    model: EditProfileViewModel = hiltViewModel()
) {
    val state = model.state.collectAsStateWithLifecycle()

    SettingsTopBar(
        currentTitleRes = "Settings - Edit profile"
    )

    // Keyed on triggerUpdate and clearPinCodeResult, so the effect restarts whenever either
    // changes and cancels any run still in progress.
    LaunchedEffect(triggerUpdate, clearPinCodeResult) {
        ClearPinCodeEffect(triggerUpdate, model, clearPinCodeResult)
    }

    ScreenContainer {
        EditProfileRouteContent(
            windowSizeClass = windowSizeClass,
            onNavigate = onNavigate,
            model = model,
            onSignOut = onSignOut,
            onSharedEvent = onSharedEvent,
            state = state
        )
    }
}

/**
 * Main component for the Edit Profile screen.
 * Shows the delete confirmation dialog and renders the screen for the current load state.
 *
 * @param state The active state of the edit profile flow
 * @param windowSizeClass Current window size class for responsive layout
 * @param onDelete Callback invoked once the profile deletion is confirmed
 */
@Composable
fun EditProfileScreen(
    state: EditProfileState,
    windowSizeClass: WindowSizeClass,
    onBack: () -> Unit,
    onNameChanged: Function1<String, Unit>,
    onSave: () -> Unit,
    onDelete: () -> Unit,
    onTypeSelected: Function1<ProfileFilter, Unit>,
    onDismissError: () -> Unit,
    onClearPinCodeResult: () -> Unit,
    onNavigate: Function1<String, Unit>,
    onNavigated: () -> Unit
) {
    // Local to this composable, not the view model, so the delete dialog closes when the screen
    // leaves composition or is recreated.
    val showDeleteDialog = remember { mutableStateOf(false) }
    val activity = LocalActivityResultRegistryOwner.current
    val context = LocalContext.current

    if (showDeleteDialog.value) {
        // Kids profiles get their own title and body text; every other filter value gets the
        // generic profile wording. The confirm and cancel labels are the same for both.
        val isKids = state.initialFilter == ProfileFilter.KIDS
        val title = if (isKids) stringResource(R.string.kids_profile_settings_delete_alert_title) else stringResource(R.string.profiles_delete_profile_overlay_title)
        val body = if (isKids) stringResource(R.string.kids_profile_settings_delete_alert_body) else stringResource(R.string.profiles_delete_profile_overlay_body)

        ConfirmDialog(
            title = title,
            body = body,
            confirmText = stringResource(R.string.profiles_action_delete_profile),
            dismissText = stringResource(R.string.global_button_cancel),
            onDismiss = { showDeleteDialog.value = false },
            onConfirm = {
                showDeleteDialog.value = false
                onDelete()
            }
        )
    }
    when {
        // The branches are checked in order and only the first match renders. Pending and Failed
        // use "is" because they carry data; the other states are compared by equality.
        state.loadState == LoadState.NavigationResult -> {
            // Keyed only on the callback, so a recomposition that stays in this state does not run
            // the effect again.
            LaunchedEffect(onClearPinCodeResult) {
                DeleteResultEffect(onClearPinCodeResult)
            }
        }
        
        state.loadState is LoadState.Pending -> {
            LaunchedEffect(onBack) {
                ShowMessageEffect(state, activity, context, onBack)
            }
        }
        
        // Navigation runs as an effect, not during composition, so recomposing while Complete does
        // not navigate again unless onNavigate or onNavigated changes.
        state.loadState == LoadState.Complete -> {
            LaunchedEffect(onNavigate, onNavigated) {
                EditProfileNavigationEffect(onNavigate, onNavigated)
            }
        }
        
        // Shows a full page loader
        state.loadState == LoadState.Empty -> { FullPageLoader() }
        
        // Present failures
        state.loadState is LoadState.Failed -> {
            // The error banner replaces the form. The form comes back only after the load state
            // leaves Failed, for example through onDismissError.
            ShowErrorBanner(
                error = (state.loadState as LoadState.Failed).error,
                onDismiss = onDismissError,
                getBannerText = LocalProfileErrorMessages.current
            )
        }

        // Content state
        else -> {
            // Any state not matched above, including loaded data, shows the editable form.
            EditProfileScreenContent(
                state = state,
                windowSizeClass = windowSizeClass,
                onBack = onBack,
                onNameChanged = onNameChanged,
                onSave = onSave,
                onDelete = { showDeleteDialog.value = true },
                onTypeSelected = onTypeSelected
            )
        }
    }
}

/**
 * Edit Profile screen layout: a [Scaffold] with a top bar and the profile form.
 *
 * @param state The active state of the edit profile flow
 * @param windowSizeClass Current window size class for responsive layout
 * @param onBack Callback for the top bar
 * @param onDelete Callback that asks for the profile deletion
 */
@Composable
fun EditProfileScreenContent(
    state: EditProfileState,
    windowSizeClass: WindowSizeClass,
    onBack: () -> Unit,
    onNameChanged: Function1<String, Unit>,
    onSave: () -> Unit,
    onDelete: () -> Unit,
    onTypeSelected: Function1<ProfileFilter, Unit>
) {
    val focusManager = LocalFocusManager.current
    val isCompact = WindowSizeUtils.isCompact(windowSizeClass)
    // Compact windows get no extra top padding; wider windows push the form down by the shared
    // screen top padding.
    val topPadding = if (isCompact) 0.dp else Dimens.screenTopPadding

    // The innerPadding from the Scaffold is not passed to the form; only topPadding sets its
    // vertical offset.
    Scaffold(
        topBar = {
            TopBarLambda(onClose = onBack)
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->
        EditProfileContent(
            topPadding = topPadding,
            uiState = state,
            onNameChanged = onNameChanged,
            onTypeSelected = onTypeSelected,
            focusManager = focusManager,
            onDelete = onDelete,
            onSave = onSave
        )(innerPadding)
    }
}


// --- The pieces the edit-profile route uses (each from its call) ---

/** Tracks the settings screen view under its analytics name. */
@Composable
fun SettingsTopBar(currentTitleRes: String) = TrackScreenView(currentTitleRes)

/** A PIN confirmed for this edit (triggerUpdate true) saves the profile; the result is then cleared. */
suspend fun ClearPinCodeEffect(triggerUpdate: Boolean?, model: EditProfileViewModel, clearPinCodeResult: () -> Unit) {
    if (triggerUpdate == true) {
        model.saveProfile()
        clearPinCodeResult()
    }
}

@Composable
fun ScreenContainer(content: @Composable BoxScope.() -> Unit) = Box(Modifier.fillMaxSize(), content = content)

/** Binds the screen to the view model as the first commit's compiled form (ScreenContentLambda8 case 1): back = the route's onNavigate, a deleted profile leaves by onSignOut. */
@Composable
fun EditProfileRouteContent(
    windowSizeClass: WindowSizeClass,
    onNavigate: NavHostFunctionReference,
    model: EditProfileViewModel,
    onSignOut: NavigationAction,
    onSharedEvent: NavigationActions,
    state: State<EditProfileState>,
) {
    val scope = rememberCoroutineScope()
    val reset = { model.editState.update { it.copy(saveStatus = null) } }
    EditProfileScreen(
        state = state.value,
        windowSizeClass = windowSizeClass,
        onBack = { onNavigate() },
        onNameChanged = model::updateName,
        onSave = { scope.launch { model.saveProfile() } },
        onDelete = { scope.launch { model.deleteProfile() } },
        onTypeSelected = model::enableProfileFilter,
        onDismissError = { reset() },
        onClearPinCodeResult = onSignOut,
        onNavigate = { onNavigate() },
        onNavigated = { reset() },
    )
}

/** Where the edit stands, read from EditProfileState.saveStatus. */
sealed interface EditProfileLoadState {
    /** The profile was deleted. */
    data object NavigationResult : LoadState
    /** Saved with the profile type unchanged. */
    data class Pending(val filterUnchanged: Boolean) : LoadState
    /** Saved with a new profile type. */
    data object Complete : LoadState
    /** Saving. */
    data object Empty : LoadState
    data class Failed(val error: Throwable) : LoadState
    data object Idle : LoadState
}

val EditProfileState.loadState: LoadState
    get() = when (val status = saveStatus) {
        is LoadState -> status
        ProfileSaveStatus.Loading -> LoadState.Empty
        is ProfileSaveStatus.PendingState -> LoadState.Failed(status.error)
        is ProfileSaveStatus.ContentState -> if (status.filterUnchanged) LoadState.Pending(true) else LoadState.Complete
        else -> LoadState.Idle
    }

/** Deletes the edited profile on the server, then locally; success marks the state NavigationResult, a failure is a DeleteProfileFailureException (ProfileErrorMessages.java:47-50). */
suspend fun EditProfileViewModel.deleteProfile() {
    val profile = profileRepository.profileDao.getProfile(profileId) ?: return
    editState.update { it.copy(saveStatus = ProfileSaveStatus.Loading) }
    when (val result = profileRepository.profileApi.deleteProfile(LoginKeyBody(profile.loginKey)).toResultWrapper()) {
        is ErrorResult -> editState.update { it.copy(saveStatus = ProfileSaveStatus.PendingState(com.mirarel.nextory.models.profile.DeleteProfileFailureException(result.error))) }
        else -> {
            profileRepository.profileDao.deleteProfile(profileId)
            editState.update { it.copy(saveStatus = LoadState.NavigationResult) }
        }
    }
}

suspend fun DeleteResultEffect(onDeleted: () -> Unit) = onDeleted()

/** The saved profile is shown again: back to where the edit started. */
suspend fun ShowMessageEffect(state: EditProfileState, activity: ActivityResultRegistryOwner?, context: Context, onBack: () -> Unit) = onBack()

/** A new profile type reloads what the app shows: the route's navigation, then the state is reset. */
suspend fun EditProfileNavigationEffect(onNavigate: (String) -> Unit, onNavigated: () -> Unit) {
    onNavigate("")
    onNavigated()
}

/** Error text for a failed edit; none given falls back to the profile screens' resolver (ProfileErrorMessages, as EditProfileNameScreens.java:178). */
val LocalProfileErrorMessages = compositionLocalOf<((Throwable) -> String)?> { null }

@Composable
fun ShowErrorBanner(error: Throwable, onDismiss: () -> Unit, getBannerText: ((Throwable) -> String)?) {
    if (getBannerText == null) ErrorBanner(error, onDismiss, ProfileErrorMessages(LocalContext.current)) else ErrorBanner(getBannerText(error), onDismiss, LocalContext.current)
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun TopBarLambda(onClose: () -> Unit) =
    TopAppBar(title = {}, navigationIcon = { IconButton(onClose) { Icon(painterResource(R.drawable.ic_close_24), null) } })
