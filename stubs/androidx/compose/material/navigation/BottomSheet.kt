// Stand-in for androidx.compose.material:material-navigation (not served by the registries reached
// here): a navigator that shows its destinations in a Material ModalBottomSheetLayout, with only the
// members the app calls. Written from the app's callers; the sheet state follows the top entry.
package androidx.compose.material.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.LocalOwnersProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

@Navigator.Name("bottomSheet")
class BottomSheetNavigator(val sheetState: ModalBottomSheetState) :
    Navigator<BottomSheetNavigator.Destination>() {

    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator), FloatingWindow

    /** Snapshot state, so that the sheet looks at the back stack again once the navigator is attached. */
    private var attached by mutableStateOf(false)

    private val backStack: StateFlow<List<NavBackStackEntry>>
        get() = if (attached) state.backStack else MutableStateFlow(emptyList())

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        attached = true
    }

    /** The sheet's content: the top entry's destination, shown while the sheet is open. */
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        val holder = rememberSaveableStateHolder()
        val entries by backStack.collectAsState()
        val top = entries.lastOrNull()
        LaunchedEffect(top) {
            if (top != null) {
                sheetState.show()
                // Swiped or tapped away by the user: the entry leaves the back stack.
                snapshotFlow { sheetState.isVisible }.drop(1).first { !it }
                state.pop(top, false)
            } else {
                sheetState.hide()
            }
        }
        // System back closes the open sheet alone, as the library's navigator does: composed with the sheet, after the nav host, so it
        // takes back before the host's own handler, which would pop the screen under the sheet (and the sheet with it).
        if (top != null) BackHandler { state.pop(top, false) }
        top?.LocalOwnersProvider(holder) { (top.destination as Destination).content(this, top) }
    }

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }
}

/** The screen [content] with the navigator's sheet over it. */
@Composable
fun ModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit,
) {
    androidx.compose.material.ModalBottomSheetLayout(
        sheetContent = bottomSheetNavigator.sheetContent,
        modifier = modifier,
        sheetState = bottomSheetNavigator.sheetState,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = sheetBackgroundColor,
        sheetContentColor = sheetContentColor,
        scrimColor = scrimColor,
        content = content,
    )
}
