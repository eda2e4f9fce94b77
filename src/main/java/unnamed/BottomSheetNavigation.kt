/*
 * Adds navigation to a bottom-sheet destination keyed by BottomSheetRoute2: one extension pushes
 * the route with its three strings, the other registers the sheet content for that route.
 */
package unnamed

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

fun NavController.navigateToBottomSheet(
    url: String,
    title: String,
    body: String,
) {
    // The route is built as title, url, body, an order that differs from the parameter order.
    navigate(
        BottomSheetRoute2(title, url, body),
        navOptions = null,
    )
}

fun NavGraphBuilder.bottomSheetDestination(
    windowSizeClass: WindowSizeClass,
    onDismiss: () -> Unit,
) {
    // The content is built from onDismiss and the window size class, then invoked with the sheet's
    // column scope and back-stack entry.
    bottomSheet<BottomSheetRoute2> { BottomSheetContent11(onDismiss, windowSizeClass)(this, it) }
}
