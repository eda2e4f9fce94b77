package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.mirarel.nextory.R

/**
 * Bottom sheet content shown when a link leads to a destination that a child profile may not open,
 * with a primary action and a "Maybe later" action.
 */
class ChildProfileErrorSheet(
    private val windowSizeClass: WindowSizeClass,
    private val navigator: (String) -> Unit,
    private val sheetCallbacks: () -> Unit,
) {

    /**
     * Renders the sheet for a DestinationNotAllowedForChildProfileFoundRoute entry.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The sheet may not grow taller than the window minus the top inset and the top margin.
        val windowHeight = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() }
        // Example: a 800dp window with a 24dp status bar leaves 776dp minus bottomSheetTopMargin,
        // so the sheet never slides under the status bar.
        val maxSheetHeight = windowHeight -
            WindowInsets.statusBars.asPaddingValues().calculateTopPadding() -
            Dimens3.bottomSheetOffset

        Box(modifier = Modifier.heightIn(max = maxSheetHeight)) {
            Column {
                // The destination is read from the back stack entry's typed route, so this sheet
                // must only be registered for that route type.
                val destination = toRoute(backStackEntry, DestinationNotAllowedForChildProfileFoundRoute::class).deepLink

                InfoBottomSheet(
                    title = stringResource(R.string.universal_links_child_profile_error_message_title),
                    message = stringResource(R.string.universal_links_child_profile_error_message_body),
                    buttonLabel = stringResource(R.string.universal_links_child_profile_error_message_button),
                    windowSizeClass = windowSizeClass,
                    onAction = remember(navigator, destination) {
                        { navigator(destination) }
                    },
                    onSecondaryAction = sheetCallbacks,
                    secondaryButtonVariant = ButtonVariant.Secondary,
                    secondaryButtonLabel = stringResource(R.string.global_action_maybe_later),
                )
            }
        }
    }
}
