/*
 * Supplies the body of a bottom-sheet destination: it decodes a ReviewDetailRoute from the back
 * stack entry, limits the sheet's height so it stays below the status bar, and shows
 * ReviewOptionsSheet with three callbacks bound to that route's fields.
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

fun BottomSheetRoute(
    onDismiss: NavCallbacks,
    onNavigate: (ReviewDetailRoute) -> Any?,
    onAction: NavigationActions2
): @Composable ColumnScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
    val containerHeight = LocalConfiguration.current.screenHeightDp.dp
    // Sheet may grow up to the window height minus the top inset and a fixed spacing
    val maxHeight = containerHeight -
        WindowInsets.statusBars.asPaddingValues().calculateTopPadding() -
        Dimens2.bottomSheetTopSpacing
    Box(
        modifier = Modifier.heightIn(max = maxHeight),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The route is decoded from the entry's arguments on every recomposition, and the
            // remember keys below include it, so a different route value rebuilds the callbacks.
            val route = backstackEntry.toRoute<ReviewDetailRoute>()
            // Arguments are positional: the edit flag, then dismiss (four route fields), navigate
            // (the whole route, with its result dropped so the lambda returns Unit) and action
            // (book and review ids).
            ReviewOptionsSheet(
                route.isEditable,
                remember(onDismiss, route) { { onDismiss(route.bookId, route.reviewId, route.initialRating, route.initialReviewText) } },
                remember(onNavigate, route) { { onNavigate(route); Unit } },
                remember(onAction, route) { { onAction(route.bookId, route.reviewId) } }
            )
        }
    }
}
