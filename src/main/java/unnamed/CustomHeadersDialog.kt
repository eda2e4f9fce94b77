package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Confirm button of the delete-header dialog: drops [currentKey] from the headers and closes. */
@Composable
fun EditHeaderDialogContent(
    currentKey: String,
    headers: MutableState<Map<String, String>>,
    selectedKey: MutableState<String?>,
) {
    TextButton(onClick = {
        headers.value = headers.value - currentKey
        selectedKey.value = null
    }) { Text("Delete") }
}

/** Dismiss button of the delete-header dialog: closes it and keeps the header. */
@Composable
fun DismissDialogContent(selectedKey: MutableState<String?>) {
    TextButton(onClick = { selectedKey.value = null }) { Text("Cancel") }
}

/** Title and text of the delete-header dialog. */
object DialogDefaults {
    val title: @Composable () -> Unit = { Text("Delete header") }
    val text: @Composable () -> Unit = { Text("Remove this custom header?") }
}
