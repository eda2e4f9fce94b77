/*
 * Draws an outlined text field inside a column, with its value and focus kept in state holders
 * that the caller owns. Typing goes through a remembered MultiCaseCallback built from the
 * character limit, the change callback and the text state. Focus changes are written back into
 * focusState, and on the next recomposition that value decides which error label color is used.
 * The caller's colors are mapped onto the Material defaults, and disabled text and labels reuse
 * the unfocused colors, so a disabled field looks like an idle one.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/**
 * The suppression covers the cast of the remembered callback to a TextFieldValue handler, which
 * the compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun InputFieldContent(
    modifier: Modifier,
    textState: MutableState<TextFieldValue>,
    onChange: (String) -> Unit,
    placeholder: String,
    colors: InputFieldColors,
    label: String?,
    minHeight: Dp?,
    tag: String,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    focusState: MutableState<Boolean>,
    isSingleLine: Boolean,
    shape: CornerBasedShape,
    characterLimit: Int?,
    visualTransformation: VisualTransformation,
    enabled: Boolean,
    isError: Boolean,
    trailingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    textStyle: TextStyle,
) {
    Column(
        modifier = modifier.onKeyEvent(InputKeyHandler),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // While the field is unfocused and empty, the error label uses the unfocused label color
        val errorLabelColor = if (!focusState.value && textState.value.text.isEmpty()) {
            colors.unfocusedLabelColor
        } else {
            // A focused field, or an unfocused one that holds text, keeps the real error label
            // color; for example, an unfocused field holding "a" lands here.
            colors.errorLabelColor
        }
        // Only the container, cursor, border, label and supporting-text slots are overridden, and
        // every other slot keeps the Material default. The supporting text color comes from the
        // theme's additional scheme, not from colors.
        val fieldColors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = colors.containerColor,
            unfocusedContainerColor = colors.containerColor,
            errorContainerColor = colors.containerColor,
            cursorColor = colors.cursorColor,
            errorCursorColor = colors.errorCursorColor,
            focusedBorderColor = colors.focusedBorderColor,
            disabledBorderColor = colors.disabledBorderColor,
            focusedLabelColor = colors.focusedLabelColor,
            unfocusedLabelColor = colors.unfocusedLabelColor,
            errorLabelColor = errorLabelColor,
            focusedSupportingTextColor = NextoryThemeDefaults.getAdditionalColorScheme().supportingTextColor,
            unfocusedSupportingTextColor = NextoryThemeDefaults.getAdditionalColorScheme().supportingTextColor,
        )
        // The value is read from textState on each recomposition, so the field shows whatever the
        // callback or the caller stored there last.
        OutlinedTextField(
            value = textState.value,
            onValueChange = remember(characterLimit, textState, onChange) {
                // The callback is keyed on all three inputs, so a new limit, state holder or
                // onChange replaces it instead of leaving a stale one in place.
                MultiCaseCallback(characterLimit, onChange, textState)
            } as (TextFieldValue) -> Unit,
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag(tag)
                .then(if (minHeight != null) Modifier.defaultMinSize(minHeight = minHeight) else Modifier)
                .onFocusChanged { focusState.value = it.isFocused },
            shape = shape,
            singleLine = isSingleLine,
            visualTransformation = visualTransformation,
            textStyle = textStyle,
            enabled = enabled,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = fieldColors.copy(
                disabledTextColor = fieldColors.unfocusedTextColor,
                disabledLabelColor = fieldColors.unfocusedLabelColor,
            ),
            trailingIcon = trailingIcon,
            placeholder = { Text(placeholder) },
            label = label?.let { text -> @Composable { Text(text) } },
            supportingText = supportingText,
        )
    }
}

/** Key handler of the field's column: it consumes no key, so every key event goes on as usual. */
private val InputKeyHandler: (KeyEvent) -> Boolean = { false }
