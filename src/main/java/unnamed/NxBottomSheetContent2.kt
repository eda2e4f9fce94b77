/*
 * Renders the bottom sheet for creating or renaming a list, with its height capped to fit the
 * window. The route argument decides which screen name is tracked and which submit callback goes
 * to CreateEditListBottomSheet.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

@Composable
fun ColumnScope.NxBottomSheetContent2(
    viewModel: ViewModelCallbacks,
    destinationsNavigator: NavigationActionRef,
    entry: NavBackStackEntry
) {
    val height = LocalWindowInfo.current.containerSize.height
    // Converts pixels to dp using the screen density; for example, 2400 px at density 3.0 gives
    // 800.dp.
    val heightDp = with(LocalDensity.current) { height.toDp() }
    // The sheet's maximum height is this window-derived value minus the top inset.
    val sz = (Float2.fromWindowSize(WindowInsets, heightDp).minus(Dimens2.sheetTopInset))
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.heightIn(max = sz),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null listId picks the Create branch, and any other value picks the Rename
                // branch.
                val playlistId = entry.toRoute<ListRoute>()
                val onSubmit = if (playlistId.listId == null) {
                    TrackScreen("Custom list - Create")
                    // remember keeps one callback instance across recompositions instead of
                    // building a new one each time.
                    remember { ActionLambda2(viewModel, 5) }
                } else {
                    TrackScreen("Custom list - Rename")
                    remember { ActionLambda2(destinationsNavigator, 6) }
                }
                CreateEditListBottomSheet(onSubmit, null)
            }
        }
    )
}
