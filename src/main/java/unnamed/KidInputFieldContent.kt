/*
 * Builds a single-line, centred text field for kid input. Key events on the surrounding column go
 * to KeyEventHandlers. The field reads its text from valueState, and each edit passes through
 * KidInputValueChange together with key and onValueChange. The supporting text under the field
 * shows KidInputFieldLabel for the same state and key.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

fun kidInputFieldContent(
    modifier: Modifier,
    label: String,
    colors: KidInputFieldColors,
    key: Int?,
    valueState: MutableState<TextFieldValue>,
    onValueChange: (String) -> Unit,
): @Composable () -> Unit = {
    val keyEventHandler = remember { KeyEventHandlers }
    Column(modifier = modifier.onKeyEvent(keyEventHandler)) {
        val fieldModifier = Modifier.fillMaxWidth().testTagFor(label)
        // Reading valueState.value here subscribes this content to the state, so it recomposes on
        // every change.
        val value = valueState.value
        val textFieldColors =
            TextFieldDefaults.colors(
                focusedTextColor = colors.textColor,
                unfocusedTextColor = colors.textColor,
                focusedContainerColor = colors.containerColor,
                unfocusedContainerColor = colors.containerColor,
                disabledContainerColor = colors.containerColor,
                cursorColor = colors.cursorColor,
                focusedIndicatorColor = colors.indicatorColor,
                unfocusedIndicatorColor = colors.indicatorColor,
                focusedSupportingTextColor = NextoryThemeDefaults.additionalColorScheme.supportingText,
                unfocusedSupportingTextColor = NextoryThemeDefaults.additionalColorScheme.supportingText,
                disabledSupportingTextColor = Color.Transparent,
            )
        // Disabled text and labels take the unfocused colours, so a disabled field looks like an
        // idle one, apart from its supporting text, which turns transparent.
        val fieldColors =
            textFieldColors.copy(
                disabledTextColor = textFieldColors.unfocusedTextColor,
                disabledLabelColor = textFieldColors.unfocusedLabelColor,
            )
        val style = MaterialTheme.textStyles.inputText.copy(textAlign = TextAlign.Center)
        // Keyed on key, valueState and onValueChange, the handler is rebuilt only when one of them
        // changes, so TextField keeps the same callback across recompositions.
        val onTextChanged = remember(key, valueState, onValueChange) {
            KidInputValueChange(key, onValueChange, valueState)
        }
        TextField(
            value = value,
            onValueChange = onTextChanged,
            modifier = fieldModifier,
            textStyle = style,
            supportingText = { KidInputFieldLabel(valueState, key) },
            singleLine = true,
            colors = fieldColors,
        )
    }
}
