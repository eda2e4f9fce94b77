package unnamed

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The large secondary (outlined) button of the settings screens. */
@Composable
fun LargeSecondaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String) {
    OutlinedButton(onClick = onClick, modifier = modifier) { Text(text) }
}
