/*
 * Renders one form text field inside a rounded grey box and sends every edit through validateInput
 * before it can reach the local state or the caller's onTextChanged callback. An edit is kept only
 * when validation accepts it, but the error message from that same call always replaces the one
 * shown below the box, so a refused edit keeps the old text and shows the reason. For NUMBER input
 * a numeric keyboard overrides input.keyboardType, and minimum and maximum bound the number's
 * value; for every other type they bound the text length.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TextInputComponent(input: TextInputData) {
    // remember has no keys, so input.text only seeds the field once; later changes to input.text
    // do not reset it while this composable stays in composition.
    var textState by remember { mutableStateOf(input.text ?: "") }
    // Starts as null, so no message appears until the first edit.
    var errorState by remember { mutableStateOf<String?>(null) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFFF5F5F5))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        BasicTextField(
            value = textState,
            onValueChange = { newValue ->
                val (isValid, error) = validateInput(input, newValue)
                errorState = error
                if (isValid) {
                    // The callback fires only for accepted text, after local state has been
                    // updated, so the caller never sees a refused value.
                    textState = newValue
                    input.onTextChanged?.invoke(newValue)
                }
            },
            readOnly = false,
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            ),
            keyboardOptions = if (input.inputType == InputType.NUMBER) {
                KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
            } else {
                input.keyboardType
            },
            singleLine = !input.isMultiline,
            maxLines = if (input.isMultiline) Int.MAX_VALUE else 1,
            cursorBrush = SolidColor(Color.Black),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The placeholder and innerTextField share one box and overlap, so the
                    // placeholder shows only while the field is empty.
                    if (textState.isEmpty()) {
                        Text(
                            text = input.placeholder ?: "",
                            color = Color.Gray,
                            fontSize = 16.sp
                        )
                    }
                    innerTextField()
                }
            }
        )
    }

    // The message is emitted after the box rather than inside it, so where it lands depends on the
    // caller's layout.
    if (errorState != null) {
        Text(
            text = errorState ?: "",
            color = Color.Red,
            fontSize = 12.sp,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

// Returns whether the text is accepted, and the error message to show (null when there is none).
private fun validateInput(data: TextInputData, newText: String): Pair<Boolean, String?> {
    val characterLimit = data.characterLimit
    // This check runs before any type-specific check, so with a limit of 5, "123456" is refused
    // even in a NUMBER field.
    if (characterLimit != null && newText.length > characterLimit) {
        return Pair(false, "Text exceeds character limit of ${data.characterLimit}.")
    }

    if (data.inputType == InputType.NUMBER) {
        // An empty field or a lone "-" is accepted as an edit in progress. Text beyond the Int
        // range yields null.
        if (newText.isEmpty() || newText == "-") {
            return Pair(true, null)
        }
        val number = newText.toIntOrNull() // Convert the input text to an integer
        // Text such as "12a", or digits beyond the Int range, is refused, and the field keeps its
        // previous value.
        if (number == null) {
            return Pair(false, "Input is not a valid number.")
        }

        // Check minimum and maximum limits if specified
        val minimum = data.minimum
        // A value below the minimum is still accepted. With minimum 10, the typed "5" is kept, so
        // the user can go on to "50".
        if (minimum != null && number < minimum) {
            return Pair(true, "Number is less than the minimum limit of $minimum.")
        }

        val maximum = data.maximum
        // A value above the maximum is refused. With maximum 100, typing "1000" leaves "100" in
        // the field.
        if (maximum != null && number > maximum) {
            return Pair(false, "Number exceeds the maximum limit of $maximum.")
        }
    } else {
        // Validate as text for other input types
        val minimum = data.minimum
        // This runs on every edit, so with minimum 3 the typed "a" and "ab" are kept while the
        // message is shown.
        if (minimum != null && newText.length < minimum) {
            return Pair(true, "Text is too short. Minimum length is $minimum.")
        }

        val maximum = data.maximum
        // A length above the maximum is refused. With maximum 4, a fifth character is dropped.
        if (maximum != null && newText.length > maximum) {
            return Pair(false, "Text is too long. Maximum length is $maximum.")
        }
    }

    // All validations passed
    return Pair(true, null)
}
