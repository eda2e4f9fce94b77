package unnamed

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType

/**
 * Opens the review sheet for the given sheet and origin screen names, using the flow type carried
 * in the route.
 */
fun NavController.navigateToSheet(
    sheetScreenName: String,
    originScreenName: String,
    flowType: VisitorBookAccessFlowType,
) {
    navigate(
        route = ReviewSheetRoute(sheetScreenName, flowType, originScreenName),
    )
}

fun NavGraphBuilder.addBottomSheet(
    windowSizeClass: WindowSizeClass,
    onBack: () -> Unit,
    onNavigate: (Any) -> Unit,
) {
    // ReviewSheetRoute is shown as a bottom sheet, not a full screen; the back and navigate
    // callbacks are passed through unchanged.
    bottomSheet<ReviewSheetRoute> { navBackStackEntry ->
        BottomSheetContent(
            navBackStackEntry = navBackStackEntry,
            windowSizeClass = windowSizeClass,
            onBack = onBack,
            onNavigate = onNavigate,
        )
    }
}
