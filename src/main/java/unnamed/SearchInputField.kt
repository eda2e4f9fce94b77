/*
 * Draws a single-line search field: a BasicTextField inside the Material 3 outlined decoration,
 * filled with the theme's surface colour and given transparent borders. The caller owns the text.
 * The field shows value and passes every edit to onValueChange, so what it displays changes only
 * when the caller feeds the new value back. One remembered interaction source is shared by the
 * decoration box and its container, so both react to the same focus state. The IME action is
 * Search, and its press goes to keyboardActions.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * enabled defaults to false, so a caller that omits it gets a field that cannot be edited. The
 * icon and prefix slots are handed to the decoration unchanged.
 */
@Composable
fun SearchInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The fill is the same surface colour whether the field is focused, unfocused or disabled, and
    // both borders are transparent, so no outline ever shows. The placeholder is onBackground at
    // half opacity.
    val textFieldColors =
        OutlinedTextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            disabledContainerColor = MaterialTheme.colorScheme.surface,
            cursorColor = MaterialTheme.colorScheme.onSurface,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            unfocusedPlaceholderColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
        )
    // remember keeps this one source across recompositions, so the decoration and container keep
    // tracking the same interactions.
    val interactionSource = remember { MutableInteractionSource() }
    // The colour from the theme overrides any colour already set in the body style.
    val textStyle = MaterialTheme.textStyles.body.merge(TextStyle(color = MaterialTheme.colorScheme.onSurface))
    // Without a trailing icon the content gets horizontal padding as well
    val contentPadding =
        if (trailingIcon != null) {
            PaddingValues(vertical = 1.dp)
        } else {
            PaddingValues(horizontal = 16.dp, vertical = 1.dp)
        }

    // Equal min and max bounds fix the height at 44 dp. singleLine together with maxLines 1 keeps
    // input on one line, and the cursor uses the same onSurface colour as the text.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier =
            modifier
                .padding(vertical = 0.dp)
                .heightIn(min = 44.dp, max = 44.dp)
                .fillMaxWidth(),
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface),
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                prefix = prefix,
                colors = textFieldColors,
                contentPadding = contentPadding,
                container = {
                    OutlinedTextFieldDefaults.Container(enabled, false, interactionSource, Modifier, textFieldColors, MaterialTheme.shapes.small)
                },
            )
        },
    )
}
