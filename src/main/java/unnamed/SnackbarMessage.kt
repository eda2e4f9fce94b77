package unnamed

import androidx.compose.material3.SnackbarDuration

/** A snackbar to show: its text, an optional icon and action label, and how long it stays. */
data class SnackbarMessage(
    val body: String,
    val icon: Int? = null,
    val actionLabel: String? = null,
    val duration: SnackbarDuration = SnackbarDuration.Short,
)

/** Draws [message]: its icon and text, its action label (onAction) and a close button (onDismiss). */
@androidx.compose.runtime.Composable
fun SnackbarMessageView(message: SnackbarMessage, onAction: () -> Unit, onDismiss: () -> Unit, modifier: androidx.compose.ui.Modifier) {
    androidx.compose.material3.Snackbar(
        modifier = modifier,
        action = message.actionLabel?.let { label -> { androidx.compose.material3.TextButton(onClick = onAction) { androidx.compose.material3.Text(label) } } },
        dismissAction = { androidx.compose.material3.IconButton(onClick = onDismiss) { androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(com.mirarel.nextory.R.drawable.ic_close_16), contentDescription = null) } },
    ) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            message.icon?.let { androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(it), contentDescription = null) }
            androidx.compose.material3.Text(message.body)
        }
    }
}
