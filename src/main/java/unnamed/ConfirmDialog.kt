package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Alert dialog with a title, a body, a confirm button and, when dismissText is given, a dismiss
 * button. Dismissing the dialog (back, outside tap) runs onDismiss like the dismiss button.
 */
@Composable
fun ConfirmDialog(
    title: String,
    body: String,
    confirmText: String,
    dismissText: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = dismissText?.let { text -> { TextButton(onClick = onDismiss) { Text(text) } } },
        title = { Text(title) },
        text = { Text(body) },
    )
}
