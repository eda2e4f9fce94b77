/*
 * Shows the save-to-list bottom sheet for a navigation back stack entry, with its height capped
 * and its results wired in. Content reads two values from the entry's saved state handle as
 * lifecycle-aware state and passes them to SaveToListBottomSheet. It also passes lambdas that
 * remove those keys once they have been consumed. The constructor's navigation objects become the
 * dismiss, create-list and permission actions.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.mirarel.nextory.library.savetolist.SaveToListViewModel

class SaveToListBottomSheetContent(
    private val navigationContext: NavigationActionRef,
    private val callbacks: NavigationAction,
    private val actions: NavigationActions,
) {
    @Composable
    fun ColumnScope.Content(entry: NavBackStackEntry) {
        val windowHeight = LocalWindowInfo.current.containerSize.height
        // containerSize is in pixels, so it is converted to dp before it is combined with the
        // inset padding and the offset; for example, 2400 px at density 3 gives 800 dp.
        val screenHeight = with(LocalDensity.current) { windowHeight.toDp() }
        // The sheet may not grow past the window height minus the status bar and the top offset.
        val maxHeight =
            screenHeight - WindowInsets.statusBars.asPaddingValues().calculateTopPadding() - Dimens.bottomSheetTopOffset
        // heightIn sets only a maximum, and propagateMinConstraints = false lets the column keep
        // its own content height.
        Box(
            modifier = Modifier.heightIn(max = maxHeight),
            propagateMinConstraints = false,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both keys hold null until another destination writes them, and they must match
                // the keys removed by the cleanup lambdas below.
                val customListCreated = entry.savedStateHandle.getStateFlow<String?>("customListCreated", null)
                    .collectAsStateWithLifecycle()
                val permissionResult =
                    entry.savedStateHandle.getStateFlow<PermissionResult?>("arg_permission_result", null)
                        .collectAsStateWithLifecycle()
                // Tracking and the view-model lookup are skipped once the lifecycle has reached
                // DESTROYED.
                if (LocalLifecycleOwner.current.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    TrackScreen("Custom list - List of lists")
                    // The view model comes from the current ViewModelStoreOwner through Hilt.
                    val viewModel = hiltViewModel<SaveToListViewModel>()
                    // remember keyed on entry keeps each cleanup lambda the same across
                    // recompositions and makes a new one only when the entry changes.
                    SaveToListBottomSheet(
                        viewModel = viewModel,
                        onDismiss = navigationContext,
                        onCreateList = callbacks,
                        cleanListCreationResultBackstack = remember<() -> Unit>(entry) {
                            { entry.savedStateHandle.remove<String>("customListCreated") }
                        },
                        cleanPermissionResultBackstack = remember<() -> Unit>(entry) {
                            { entry.savedStateHandle.remove<PermissionResult>("arg_permission_result") }
                        },
                        openPermissionBottomSheet = { actions(it) },
                        listCreationResult = customListCreated.value,
                        permissionResult = permissionResult.value
                    )
                }
            }
        }
    }
}
