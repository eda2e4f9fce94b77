package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Colours of the kid-profile input field. */
@Immutable
data class KidInputFieldColors(
    val textColor: Color,
    val containerColor: Color,
    val cursorColor: Color,
    val indicatorColor: Color,
)

object KidInputFieldDefaults {
    @Composable
    fun kidInputFieldColors(
        textColor: Color = MaterialTheme.colorScheme.onBackground,
        containerColor: Color = Color.Transparent,
        cursorColor: Color = MaterialTheme.colorScheme.primary,
        indicatorColor: Color = MaterialTheme.colorScheme.outline,
    ): KidInputFieldColors = KidInputFieldColors(textColor, containerColor, cursorColor, indicatorColor)
}

/** The field is single-line: the Enter key is taken here, every other key goes on to the field. */
object KeyEventHandlers : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = event.key == Key.Enter
}

/** Tags the element with the given text so tests find it by it. */
fun Modifier.testTagFor(tag: String): Modifier = testTag(tag)

/** Cuts text to at most this many characters. */
fun Int.truncate(text: String): String = text.take(this)

/**
 * The field's change handler: the new text is cut to maxLength, kept in valueState (selection
 * and composition as the field gives them) and handed to onValueChange.
 */
class KidInputValueChange(
    private val maxLength: Int?,
    private val onValueChange: (String) -> Unit,
    private val valueState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        val text = maxLength?.truncate(value.text) ?: value.text
        valueState.value = value.copy(text = text, selection = TextRange(value.selection.start.coerceAtMost(text.length), value.selection.end.coerceAtMost(text.length)))
        onValueChange(text)
    }
}

/** The supporting text under the field: the characters used of maxLength; nothing without one. */
@Composable
fun KidInputFieldLabel(valueState: MutableState<TextFieldValue>, maxLength: Int?) {
    if (maxLength != null) {
        Text(text = "${valueState.value.text.length}/$maxLength")
    }
}
