/*
 * Text input composable that keeps its own TextFieldValue, copies the caller's value into it on
 * every recomposition, and sets a selection handle color from the given colors. It then hands
 * drawing and input handling to kidInputFieldContent.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun KidInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    initialValue: String,
    colors: KidInputFieldColors = KidInputFieldDefaults.kidInputFieldColors(),
    maxLength: Int? = null,
    paramName: String? = null,
) {
    // The state is created again only when initialValue or maxLength change, and the cursor starts
    // at the end of the initial text.
    val input = remember(initialValue, maxLength) {
        val initialText = maxLength?.truncate(initialValue) ?: initialValue
        mutableStateOf(
            TextFieldValue(
                initialText,
                selection = TextRange(initialText.length),
            )
        )
    }
    // Only the text is replaced, so the selection and composition already held in the state carry
    // over. With a null maxLength the value is used as is.
    input.value = input.value.copy(text = maxLength?.truncate(value) ?: value)

    // Only the handle takes the cursor color, and the background keeps the surrounding selection
    // color.
    val textSelectionColors = TextSelectionColors(
        handleColor = colors.cursorColor,
        backgroundColor = LocalTextSelectionColors.current.backgroundColor,
    )

    CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
        // kidInputFieldContent returns a composable lambda, which is invoked here at once. A null
        // paramName is passed as an empty string.
        kidInputFieldContent(modifier, paramName.orEmpty(), colors, maxLength, input, onValueChange)()
    }
}
