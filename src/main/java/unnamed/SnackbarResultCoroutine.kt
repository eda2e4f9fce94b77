/*
 * Shows the message in the snackbar host and routes the outcome, running onAction when the action
 * was pressed and onDismiss when the snackbar was dismissed.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope

class SnackbarResultCoroutine(
    private val message: SnackbarMessage?,
    private val hostState: SnackbarHostState,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null message ends the coroutine without showing anything or calling either callback.
        val msg = message ?: return
        when (CollectionUtils2.showSnackbar(msg, hostState)) {
            SnackbarResult.ActionPerformed -> onAction.invoke()
            SnackbarResult.Dismissed -> onDismiss.invoke()
        }
    }
}
