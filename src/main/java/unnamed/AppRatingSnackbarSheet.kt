/*
 * Shows a feedback form inside a sheet whose height is capped so it stays below the status bar
 * plus a top gap. Going back is handed to onBackIconClicked. When the form reports a successful
 * creation, onFeedbackSent runs first and then a success snackbar is launched from a coroutine
 * scope.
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
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry

import com.mirarel.nextory.R

class AppRatingSnackbarSheet(
    private val onBackIconClicked: () -> Unit,
    private val onFeedbackSent: () -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke(backstackEntry: NavBackStackEntry) {
        val windowHeightPx = LocalWindowInfo.current.containerSize.height
        // Converts the window's pixel height to dp at the current density; for example, 2400 px at
        // density 3 gives 800 dp.
        val windowHeightDp = with(LocalDensity.current) { windowHeightPx.toDp() }
        // The sheet may grow up to the window height minus the status bar and a top gap.
        val maxHeight = windowHeightDp -
            WindowInsets.statusBars.asPaddingValues().calculateTopPadding() -
            Dimens.sheetTopGap
        // heightIn only sets an upper bound, so shorter content keeps its own height.
        Box(modifier = Modifier.heightIn(max = maxHeight)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val snackbarDelegate = LocalSnackbarController.current
                // The scope is remembered, so it stays the same across recompositions and is
                // cancelled when this content leaves composition.
                val scope = rememberCoroutineScope()
                // The message is resolved here because stringResource is composable and cannot be
                // called inside the success lambda or the launched coroutine.
                val successMessage = stringResource(R.string.app_rating_success_snackbar)
                // The snackbar is launched rather than awaited, so onCreationSuccess returns right
                // after onFeedbackSent.
                GiveFeedbackRoute(
                    onNavigateUp = onBackIconClicked,
                    onCreationSuccess = {
                        onFeedbackSent()
                        scope.launch { snackbarDelegate.showSnackbar(successMessage) }
                    }
                )
            }
        }
    }
}
