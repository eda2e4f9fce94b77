package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The invalid login credentials sheet (BottomSheetContent4): the first commit's InvalidLoginCredentialsSheetContent (title, the route's message, got it) in a bottom sheet. */
object BackStackContent {
    @JvmStatic
    @Composable
    fun Content(message: String?, onDismiss: () -> Unit, modifier: Modifier?) {
        BottomSheet(modifier ?: Modifier) { padding ->
            InvalidLoginCredentialsSheetContent(padding, Modifier, message, onDismiss)
        }
    }
}
