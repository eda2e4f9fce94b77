package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A chip row's content: its text, a count badge (leadingIcon, an Int), an id, and a trailing text
 * or count (a series title, a number) shown at the end (from the callers).
 */
data class ChipData(
    val text: String,
    val leadingIcon: Any? = null,
    val id: Any? = -1,
    val trailingIcon: Any? = null,
    val isAccentColor: Boolean = false,
)

object ChipComponent {
    /** One chip row, padded by horizontalPadding at the sides; tapping it calls onClick. */
    @Composable
    fun Chip(model: ChipData, onClick: () -> Unit, modifier: Modifier = Modifier, horizontalPadding: Dp = 0.dp, testTag: String? = null) {
        Row(
            modifier.clickable(onClick = onClick).padding(horizontal = horizontalPadding, vertical = 12.dp)
                .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                model.text, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge,
                color = if (model.isAccentColor) MaterialTheme.colorScheme.primary else Color.Unspecified,
            )
            (model.leadingIcon as? Int)?.let { Badge(Modifier.padding(horizontal = 8.dp)) { Text("$it") } }
            model.trailingIcon?.let { Text("$it", style = MaterialTheme.typography.bodyMedium) }
        }
    }
}

/** The chip with [width] as its side padding (SortFilterCountItem). */
@Composable
fun ChipComponent(chipData: ChipData, onClick: () -> Unit, width: Dp) = ChipComponent.Chip(chipData, onClick, horizontalPadding = width)
