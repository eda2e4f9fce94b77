package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

// NavGraphRegistrar's (logged-out graph) destination contents, as GraphContent lambdas.

/** ResetPasswordRoute's screen. */
internal class ResetPasswordLambda(val windowSizeClass: WindowSizeClass, val onClose: NavControllerAction) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) =
        ResetPasswordScreenKt.resetPasswordScreen(windowSizeClass, hiltViewModel(), onClose, currentComposer, 0)
}

/** WelcomeBackRoute's sheet: the e-mail already has an account; login closes the sheet and opens sign in with it. */
internal class WelcomeBackSheetContent(val onDismiss: NavControllerAction, val onSignIn: NavigationRefAdapter) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val route = entry.toRoute<WelcomeBackRoute>()
        Box { WelcomeBackSheet(route.email, onDismiss, { onDismiss(); onSignIn(route.email) }, PaddingValues()) }
    }
}
