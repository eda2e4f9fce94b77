/*
 * Connects the offline library view model to a stateless screen and lays that screen out.
 * OfflineLibraryRoute collects the view model's state, asks for write-storage permission once when
 * it enters composition, passes a fixed name to TrackScreen, and sends every UI action back to the
 * view model together with the sort callbacks. OfflineLibraryScreen only renders: a Scaffold with
 * a collapsing top bar whose size follows the window size class, and the library content padded
 * inside it. The storage request runs only while the permission is not yet granted.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.library.offline.OfflineLibraryViewModel

@Composable
fun OfflineLibraryRoute(
    windowSizeClass: WindowSizeClass,
    sortCallbacks: SortCallbacks,
    navigationCallbacks: NavigationCallbacks,
    viewModel: OfflineLibraryViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val activity = LocalContext.current.findActivity()

    // The constant key makes this effect run once when the route enters composition. Recomposition
    // does not run it again, but leaving and re-entering composition does.
    LaunchedEffect(true) {
        // The safe call skips the request when no Activity is found for the current context.
        activity?.requestWriteStoragePermission()
    }

    TrackScreen(
        screenName = "Offline library"
    )

    // The lambda ignores its second argument. Only the action is forwarded, paired with the sort
    // callbacks.
    OfflineLibraryScreen(
        windowSizeClass = windowSizeClass,
        uiState = uiState,
        content = { action, _ ->
            viewModel.onAction(action, sortCallbacks)
        },
        navigationCallbacks = navigationCallbacks
    )
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun OfflineLibraryScreen(
    windowSizeClass: WindowSizeClass,
    uiState: OfflineLibraryUiState,
    content: (Any?, Any?) -> Any?,
    navigationCallbacks: NavigationCallbacks
) {
    // The same scroll behavior drives both the Scaffold's nestedScroll connection and the top bar.
    // Without that connection, list scrolling would never collapse the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val isKidsMode = LocalKidsMode.current

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CollapsingTopBar(
                title = {
                    Text(
                        text = stringResource(id = R.string.text_offline_library),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                scrollBehavior = scrollBehavior,
                backgroundColor = Color.Transparent,
                modifier = TopBarCustomization(
                    size = when (windowSizeClass.heightSizeClass) {
                        // Height is checked first. For example, a landscape phone with Compact
                        // height gets the Small bar whatever its width.
                        WindowHeightSizeClass.Compact -> TopBarSize.Small
                        WindowHeightSizeClass.Medium,
                        WindowHeightSizeClass.Expanded -> TopBarSize.Large

                        else -> {
                            // Width decides only for height classes other than the three listed
                            // above.
                            when (windowSizeClass.widthSizeClass) {
                                WindowWidthSizeClass.Compact -> TopBarSize.Small
                                else -> TopBarSize.Large
                            }
                        }
                    }
                )
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top)
    ) { paddingValues ->

        val contentPadding =
            calculateContentPadding(
                paddingValue = paddingValues
            )

        // The padding is computed from the Scaffold's padding values, so the content starts below
        // the top bar.
        Box(Modifier.padding(contentPadding)) {
            OfflineLibraryContent(
                state = uiState,
                windowSize = windowSizeClass,
                content = content
            )
        }
    }
}

/** Asks for the write-storage permission when it is not granted yet. */
fun Activity.requestWriteStoragePermission() {
    // When the permission is already granted, nothing happens.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        // The system reports the user's answer to the activity's permission result callback with
        // request code 0.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
    }
}
