/*
 * Renders a text field whose shown text follows the caller's value, cut to an optional maximum
 * length and held in one remembered TextFieldValue state. From the flags it derives the cursor and
 * selection colors, the keyboard action, and the supporting line with its error text and counter.
 * That state, the remembered focus flag and the derived options go to InputFieldContent, inside a
 * provider that swaps the selection colors, and user edits reach the caller through onValueChange.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

@Composable
@JvmName("InputField")
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    initialText: String = String(),
    colors: InputFieldColors = TextFieldDefaults2.inputFieldColors(),
    errorText: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    moveCursorToEnd: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    placeholder: String? = null,
    maxLength: Int? = null,
    minHeight: Dp? = null,
    label: String? = null,
    shape: CornerBasedShape = MaterialTheme.shapes.extraSmall,
    showCounter: Boolean = false,
    singleLine: Boolean = true,
    supportingText: String? = null,
    hideSupportingIfEmpty: Boolean = false,
    testTag: String = String(),
    textStyle: TextStyle = LocalTextStyle.current,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // Recreated only when maxLength or initialText changes; it starts with initialText cut to
    // maxLength and the cursor after its last character, e.g. maxLength 3 and "hello" give "hel"
    // with the cursor at 3.
    val textValueCtr = remember(maxLength, initialText) {
        val trimmString = if (maxLength != null) initialText.take(maxLength) else initialText
        mutableStateOf(TextFieldValue(trimmString, TextRange(trimmString.length)))
    }
    // Every composition overwrites the state's text with the caller's value, cut the same way; the
    // selection stays as it was unless moveCursorToEnd puts the cursor at the end, e.g. "abcdefg"
    // with maxLength 5 becomes "abcde" with the cursor at 5.
    val trimmedValue = if (maxLength != null) value.take(maxLength) else value
    textValueCtr.value = if (moveCursorToEnd)
        textValueCtr.value.copy(text = trimmedValue, selection = TextRange(trimmedValue.length))
    else textValueCtr.value.copy(text = trimmedValue)
    val cursorColor by rememberUpdatedState(
        if (isError) colors.errorCursorColor
        else colors.cursorColor
    )

    // The selection handles take cursorColor, and while the field is disabled the selection
    // highlight is transparent.
    val bgColor = if (enabled) LocalTextSelectionColors.current.backgroundColor
    else Color.Transparent
    val textSelectionColors = TextSelectionColors(cursorColor, bgColor)

    // An unspecified action becomes Done for a single-line field and None otherwise; any action
    // set explicitly is kept.
    val defaultImeAction = when (keyboardOptions.imeAction) {
        ImeAction.Unspecified -> if (singleLine) ImeAction.Done
        else ImeAction.None

        else -> keyboardOptions.imeAction
    }

    // Shadows the parameter, so InputFieldContent gets the resolved action.
    val keyboardOptions = keyboardOptions.copy(imeAction = defaultImeAction)

    val focusState = remember { mutableStateOf(false) }
    // The error text replaces the supporting text only when isError is set and errorText is not
    // null; the color follows the same test.
    val supportingTextMsg = if (isError && errorText != null) errorText
    else supportingText.orEmpty()
    val supportingTextColor = if (isError && errorText != null) MaterialTheme.colorScheme.error
    else MaterialTheme.colorScheme.secondary
    // With hideSupportingIfEmpty and an empty message the slot is null, so no counter is passed
    // either; otherwise a lambda is passed even for an empty message, so the counter can still
    // show.
    val supportingTextContent: (@Composable () -> Unit)? =
        if (hideSupportingIfEmpty && supportingTextMsg.isEmpty()) null
        else ({
            InputFieldSupportingText(
                message = supportingTextMsg,
                color = supportingTextColor,
                textFieldState = textValueCtr, maxLength = maxLength, showCounter = showCounter
            )
        })

    CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
        InputFieldContent(
            modifier = modifier,
            colors = colors,
            textState = textValueCtr,
            minHeight = minHeight,
            label = label,
            tag = testTag,
            textStyle = textStyle,
            placeholder = placeholder.orEmpty(),
            characterLimit = maxLength,
            supportingText = supportingTextContent,
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
            onChange = onValueChange,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            isSingleLine = singleLine,
            isError = isError,
            enabled = enabled,
            shape = shape,
            focusState = focusState
        )
    }
}

/** The supporting line under the field: the message, and with [showCounter] and a [maxLength] the count "n/max". */
@Composable
private fun InputFieldSupportingText(
    message: String,
    color: Color,
    textFieldState: MutableState<TextFieldValue>,
    maxLength: Int?,
    showCounter: Boolean,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Weight 1 lets the message take the remaining width, pushing the counter to the row's
        // end.
        Text(text = message, color = color, modifier = Modifier.weight(1f))
        if (showCounter && maxLength != null) {
            // Reads the length from the shared field state, so e.g. "abc" with maxLength 10 shows
            // "3/10".
            Text(text = "${textFieldState.value.text.length}/$maxLength", color = color)
        }
    }
}
