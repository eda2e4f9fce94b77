/*
 * Draws an editor for a map of custom headers, with one row per header, a Delete button and
 * dialog, two input fields and buttons to add and to save. All data lives in the MutableState
 * fields passed in, so the caller owns it and each write here recomposes the card. Adding a header
 * only changes headers. onSave gets the map only when Save Headers is clicked.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

class CustomHeadersCardContent(
    private val onSave: (Map<String, String>) -> Unit,
    private val headers: MutableState<Map<String, String>>,
    private val selectedKey: MutableState<String?>,
    private val newKey: MutableState<String>,
    private val newValue: MutableState<String>,
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .padding(Dimens3.padding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens3.padding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppTypography.applyTheme(MaterialTheme)
            Text(
                text = "Custom Headers",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyles2.title,
            )

            // An empty map shows a placeholder line instead of the list.
            if (headers.value.isEmpty()) {
                Text(
                    text = "No custom headers yet",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = TextStyles2.body,
                )
            } else {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(Dimens3.padding),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Map keys are unique, so at most one row can match selectedKey and show the
                    // dialog.
                    headers.value.entries.forEach { entry ->
                        val key = entry.key
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            AppTypography.applyTheme(MaterialTheme)
                            Text(
                                text = "$key: ${entry.value}",
                                modifier = Modifier.weight(1f),
                                style = TextStyles2.body,
                            )
                            // Selecting the key opens the confirmation dialog below
                            val onDelete = remember(key) { { selectedKey.value = key } }
                            // The callback is remembered per key, so each row keeps its own lambda
                            // across recompositions.
                            ButtonSecondarySmall(onClick = onDelete, text = "Delete")
                        }
                        // The dialog is drawn inside the matching row and is shown only while
                        // selectedKey equals this row's key.
                        if (selectedKey.value == key) {
                            // The !! cannot fail here, because the check above just matched a
                            // non-null key.
                            val currentKey = selectedKey.value!!
                            // Dismissing clears the selection, which removes the dialog on the
                            // next recomposition.
                            val onDismiss = remember { { selectedKey.value = null } as () -> Unit }
                            // Both button contents get the shared state objects, so they can
                            // change headers and the selection directly.
                            AlertDialog(
                                onDismissRequest = onDismiss,
                                confirmButton = {
                                    EditHeaderDialogContent(
                                       currentKey = currentKey,
                                       headers = headers,
                                       selectedKey = selectedKey,
                                    )
                                },
                                dismissButton = {
                                    DismissDialogContent(
                                       selectedKey = selectedKey,
                                    )
                                },
                                title = DialogDefaults.title,
                                text = DialogDefaults.text,
                            )
                        }
                    }
                }
            }

            HorizontalDivider()
            AppTypography.applyTheme(MaterialTheme)
            Text(
                text = "Add New Header",
                style = TextStyles2.label,
            )
            // The field callbacks only copy the typed text into newKey and newValue; checks wait
            // until Add is clicked.
            val onKeyChange = remember { { updated: String -> newKey.value = updated } as (String) -> Unit }
            InputField(
                value = newKey.value,
                onValueChange = onKeyChange,
                modifier = Modifier.fillMaxWidth(),
                label = "Header Key",
            )
            val onValueChange = remember { { updated: String -> newValue.value = updated } as (String) -> Unit }
            InputField(
                value = newValue.value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                label = "Header Value",
            )
            // Both inputs are trimmed and must be non-empty, or nothing changes and the typed text
            // stays. An existing key is overwritten: with {"A": "1"}, adding " A " and "2" gives
            // {"A": "2"}.
            val onAdd = remember { { 
                val key = newKey.value.trim()
                val value = newValue.value.trim()
                if (key.isNotEmpty() && value.isNotEmpty()) {
                    val current = headers.value
                    // A new map is assigned instead of changing the old one in place, so the state
                    // write is seen and the list recomposes.
                    headers.value =
                        current.toMutableMap().apply {
                            put(key, value)
                        }.toMap()
                    // The inputs are cleared only after a header is added.
                    newKey.value = ""
                    newValue.value = ""
                }
            } }
            ButtonSecondarySmall(onClick = onAdd, text = "Add Header")

            HorizontalDivider()
            // Keyed on onSave, so a new callback from the caller replaces the remembered one. It
            // reads headers.value when clicked, not when composed.
            val onSaveClick = remember(onSave) { { onSave(headers.value) } }
            ButtonSecondarySmall(onClick = onSaveClick, text = "Save Headers")
        }
    }

}
