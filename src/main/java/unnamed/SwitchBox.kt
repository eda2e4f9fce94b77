package unnamed

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable

/**
 * The selection mark of a labelled row. When onChanged is false the row around it takes the
 * click, so the mark itself gets no click handler.
 */
@Composable
fun SwitchBox(
    selected: Boolean,
    onChanged: Boolean,
    onClick: (() -> Unit)? = null,
) {
    RadioButton(
        selected = selected,
        onClick = if (onChanged) onClick else null,
    )
}
