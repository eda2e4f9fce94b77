/*
 * Shows the given message through SnackbarUtils.showMessage on the snackbar host and does nothing
 * when the message is null.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class SnackbarShowEffect(
    val message: SnackbarMessage?,
    val snackbarHostState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val snackbarMessage = message
        if (snackbarMessage != null) {
            SnackbarUtils.showMessage(snackbarMessage, snackbarHostState)
        }
    }
}
