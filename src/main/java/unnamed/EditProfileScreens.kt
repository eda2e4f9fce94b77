package unnamed

import unnamed.LoaderComponents.FullPageLoader
import androidx.paging.LoadState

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
import androidx.compose.runtime.Composable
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
    onTypeSelected: Function1<String, Unit>,
    onDismissError: () -> Unit,
    onClearPinCodeResult: () -> Unit,
    onNavigate: Function1<String, Unit>,
    onNavigated: () -> Unit
) {
    // Local to this composable, not the view model, so the delete dialog closes when the screen
    // leaves composition or is recreated.
    val showDeleteDialog = remember { mutableStateOf(false) }
    val activity = LocalActivityResultOwners.current
    val context = LocalContext.current

    if (showDeleteDialog.value) {
        // Kids profiles get their own title and body text; every other filter value gets the
        // generic profile wording. The confirm and cancel labels are the same for both.
        val isKids = state.profileFilter == ProfileFilter.KIDS
        val title = if (isKids) stringResource(R.string.kids_profile_settings_delete_alert_title) else stringResource(R.string.profiles_delete_profile_overlay_title)
        val body = if (isKids) stringResource(R.string.kids_profile_settings_delete_alert_body) else stringResource(R.string.profiles_delete_profile_overlay_body)

        ConfirmDialog(
            title = title,
            body = body,
            confirmLabel = stringResource(R.string.profiles_action_delete_profile),
            cancelLabel = stringResource(R.string.global_button_cancel),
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
                NavigationEffect(onNavigate, onNavigated)
            }
        }
        
        // Shows a full page loader
        state.loadState == LoadState.Empty -> { FullPageLoader() }
        
        // Present failures
        state.loadState is LoadState.Failed -> {
            // The error banner replaces the form. The form comes back only after the load state
            // leaves Failed, for example through onDismissError.
            ShowErrorBanner(
                error = state.loadState.error,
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
    onTypeSelected: Function1<String, Unit>
) {
    val focusManager = LocalFocusManager.current
    val isCompact = isCompactWindow(windowSizeClass)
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
            state = state,
            onNameChanged = onNameChanged,
            onTypeSelected = onTypeSelected,
            focusManager = focusManager,
            onDelete = onDelete,
            onSave = onSave
        )
    }
}

