/*
 * Two small pieces: an alert that offers to sign out when the PIN is forgotten, and a snackbar
 * host that shows one message and then reports that it is gone.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/** The forgotten-PIN dialog: [onDismissRequest] confirms the reset (signs out), [onCancel] closes it. */
@Composable
fun PinCodeInputResetAlertDialog(onDismissRequest: () -> Unit, onCancel: () -> Unit) {
    // Tapping outside or pressing back runs onCancel, like the cancel button; only the log-out
    // button runs onDismissRequest.
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(stringResource(R.string.pin_forgot_button)) },
        confirmButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.global_action_log_out)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.global_button_cancel)) } },
    )
}

/** Shows [message] once in a snackbar at the bottom, then calls [onDismiss]. */
@Composable
fun AppSnackBar(message: String, onDismiss: () -> Unit) {
    val state = remember { SnackbarHostState() }
    // Keyed on message: new text restarts the effect, while recomposing with the same text does
    // not show it again.
    LaunchedEffect(message) {
        state.showSnackbar(message)
        // showSnackbar suspends until the snackbar is dismissed or times out, so onDismiss runs
        // after it leaves; if the effect is cancelled first, onDismiss is skipped.
        onDismiss()
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) { SnackbarHost(state) }
}
