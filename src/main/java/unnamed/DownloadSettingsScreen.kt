/*
 * Shows the download settings screen. DownloadSettingsRoute collects three view-model flows and
 * passes their current values down. DownloadSettingsScreen shows a full-page loader while the
 * network policy is still null; otherwise DownloadSettings lays out a Scaffold with a collapsing
 * large top bar above the content. One scroll behavior is shared by the bar and the Scaffold's
 * nested scroll, so scrolling the content collapses the bar. Removing content takes two steps: the
 * content sets a shared boolean state, then an effect calls the remove callback and clears that
 * state.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.profile.downloadsettings.DownloadSettingsViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DownloadSettings(
    windowSizeClass: WindowSizeClass,
    policy: DownloadPolicy,
    state: DownloadState,
    isDownloading: Boolean,
    onNavigateBack: NavigateBackAction,
    onUpdateNetworkMode: ((DownloadPolicy) -> Unit)?,
    onRemoveContent: (() -> Unit)?,
) {
    // The same behavior must reach both the nestedScroll modifier and the top bar, or scrolling
    // the content would not collapse the bar.
    val recorder = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Starts false, so nothing is removed on first composition; remember keeps the flag across
    // recompositions.
    val expanded = remember { mutableStateOf(false) }
    val context = LocalContext.current

    Scaffold(
        modifier = Modifier.nestedScroll(recorder.nestedScrollConnection),
        topBar = {
            DownloadSettingsTopBar(
                recorder,
                windowSizeClass,
                onNavigateBack
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // With a null onUpdateNetworkMode, a chosen mode is dropped without error.
            DownloadSettingsContent(
                policy,
                windowSizeClass,
                { onUpdateNetworkMode?.invoke(it as DownloadPolicy) },
                state,
                isDownloading,
                context,
                expanded
            )
            // The remove button only flags the request; it is carried out here.
            LaunchedEffect(expanded.value) {
                // Resetting the flag relaunches the effect, but this guard makes that run do
                // nothing, so one true value yields one removal call.
                if (expanded.value) {
                    onRemoveContent?.invoke()
                    expanded.value = false
                }
            }
        }
    }
}

@Composable
public fun DownloadSettingsRoute(
    windowSizeClass: WindowSizeClass,
    onNavigateBack: NavigateBackAction,
    viewModel: DownloadSettingsViewModel = hiltViewModel()
) {
    val downloadSettings = viewModel.downloadSettings.collectAsStateWithLifecycle()
    // The null initial value keeps the loader showing until the first network status is emitted.
    val policy = viewModel.networkStatus.collectAsStateWithLifecycle(initialValue = null)
    // Without an initial value, this overload reads from a StateFlow, so it has a current value on
    // first composition.
    val isDownloading = viewModel.isDownloading.collectAsStateWithLifecycle()

    TrackScreen("Settings - Download settings")

    DownloadSettingsScreen(
        windowSizeClass = windowSizeClass,
        policy = policy.value,
        state = downloadSettings.value,
        isDownloading = isDownloading.value,
        onNavigateBack = onNavigateBack,
        onUpdateNetworkMode = viewModel::updateDownloadSettings,
        onRemoveContent = viewModel::removeDownloadedContent
    )
}

@Composable
private fun DownloadSettingsScreen(
    windowSizeClass: WindowSizeClass,
    policy: DownloadPolicy?,
    state: DownloadState,
    isDownloading: Boolean,
    onNavigateBack: NavigateBackAction,
    onUpdateNetworkMode: ((DownloadPolicy) -> Unit)?,
    onRemoveContent: (() -> Unit)?,
) {
    // Only the policy is checked; state and isDownloading are passed through as they are.
    if (policy == null) LoaderComponents.FullPageLoader()
    else DownloadSettings(
        windowSizeClass,
        policy,
        state,
        isDownloading,
        onNavigateBack,
        onUpdateNetworkMode,
        onRemoveContent
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DownloadSettingsTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    windowSizeClass: WindowSizeClass,
    onNavigateBack: NavigateBackAction,
) {
    // Takes the scroll behavior created in DownloadSettings, so the bar collapses in step with the
    // content.
    LargeTopAppBar(
        title = { Text(stringResource(R.string.download_settings_title_no_hyphen)) },
        navigationIcon = { BackButton(onNavigateBack) },
        scrollBehavior = scrollBehavior,
    )
}
