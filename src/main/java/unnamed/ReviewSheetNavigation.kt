package unnamed

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType

/** Navigation to and registration of the visitor book-access sheet (VisitorBookAccessRoute). */
object ReviewSheetNavigation {
    /** Opens the sheet for the given sheet and origin screen names, with the flow type carried in the route. */
    fun navigateToSheet(
        navController: NavController,
        sheetScreenName: String,
        originScreenName: String,
        flowType: VisitorBookAccessFlowType,
    ) {
        navController.navigate(route = VisitorBookAccessRoute(sheetScreenName, flowType, originScreenName))
    }

    /** The route is shown as a bottom sheet; the finish and funnel-event callbacks pass through unchanged. */
    fun addBottomSheet(
        navGraphBuilder: NavGraphBuilder,
        windowSizeClass: WindowSizeClass,
        onFinish: () -> Unit,
        onAction: (FunnelEventType) -> Unit,
    ) {
        navGraphBuilder.bottomSheet<VisitorBookAccessRoute> {
            VisitorBookAccessBottomSheet(windowSizeClass, onFinish, onAction)
        }
    }
}
