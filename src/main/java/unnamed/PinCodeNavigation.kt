/*
 * Opens the pin-code input screen and registers it in a navigation graph. The route carries the
 * launch mode, and the screen's sign-out maps to a back navigation.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode

fun navigateToPinCodeInput(navController: NavController, launchMode: PinCodeInputLaunchMode) {
    // The typed route object, holding the launch mode, is passed straight to navigate.
    navController.navigate(PinCodeInputRoute(launchMode))
}

fun NavGraphBuilder.addPinCodeScreen(
    windowSizeClass: WindowSizeClass,
    navigateBack: () -> Unit,
    navigateToStartDestination: (Any) -> Unit,
) {
    composable<PinCodeInputRoute> {
        // On success the start destination gets a one-element list holding the entry
        // PIN_CODE_RESULT to true.
        PinCodeInputRoute(
            windowSizeClass = windowSizeClass,
            onSignOut = navigateBack,
            // The graphs' callbacks take the results for the screen below (navigateBackWithResult's list).
            onPinCodeFlowSuccess = { navigateToStartDestination(mapOf(PIN_CODE_RESULT to true).entries.toList()) },
        )
    }
}
