/*
 * Renders a form field label and marks required fields with a trailing asterisk.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LabelText(label: String, required: Boolean = false) {
    // For example, label "Email" with required true shows "Email *"; otherwise the label is shown
    // unchanged.
    Text(
        text = label + if (required) " *" else "",
        modifier = Modifier.padding(bottom = 4.dp),
        fontSize = 16.sp
    )
}
