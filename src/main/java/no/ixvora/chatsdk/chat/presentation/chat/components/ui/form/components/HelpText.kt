/*
 * Shows optional help text below a form field in small gray type.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun HelpText(helpText: String?) {
    // A null helpText shows nothing, so callers can pass it as is; an empty string still takes up
    // the top padding.
    helpText?.let { text ->
        Text(
            text = text,
            modifier = Modifier.padding(top = 4.dp),
            color = Color.Gray,
            fontSize = 12.sp
        )
    }
}
