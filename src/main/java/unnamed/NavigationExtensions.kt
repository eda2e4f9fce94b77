/*
 * Links the rationale bottom sheet to navigation. One extension navigates to RationaleRoute with
 * both flags, and the other registers that route to render RationaleSheet with the given size
 * class, callbacks and handler.
 */
package unnamed

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

// Opens the RationaleRoute bottom sheet.
fun NavController.openBottomSheet(isAutoRenew: Boolean, isTrial: Boolean) =
    navigate(RationaleRoute(isAutoRenew, isTrial))

// Registers the RationaleRoute destination as a bottom sheet.
fun NavGraphBuilder.addBottomSheetDestination(
    windowSizeClass: WindowSizeClass,
    resumeCallbacks: ViewModelCallbacks,
    paymentCallbacks: ViewModelCallbacks,
    onItemSelected: ItemSelectionHandler,
) {
    // The destination is keyed by the RationaleRoute type.
    bottomSheet<RationaleRoute> {
        RationaleSheet(windowSizeClass, resumeCallbacks, paymentCallbacks, onItemSelected)
    }
}
