/*
 * Builds the InputFieldColors set that InputField draws with, taking its defaults from the current
 * MaterialTheme colour scheme. colors() copies its ten arguments into the immutable holder.
 * inputFieldColors() in the object is colors() with every default, and the top-level
 * inputFieldColors overrides only the text colour and the two label colours. The defaults read
 * MaterialTheme.colorScheme, so each call must run inside composition and follows the nearest
 * enclosing theme.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Colours of InputField: container, cursor, border and label colours, and the text colour. */
@Immutable
data class InputFieldColors(
    val textColor: Color,
    val containerColor: Color,
    val cursorColor: Color,
    val errorCursorColor: Color,
    val focusedBorderColor: Color,
    val disabledBorderColor: Color,
    val focusedLabelColor: Color,
    val unfocusedLabelColor: Color,
    val errorLabelColor: Color,
    val focusedPlaceholderColor: Color,
)

/**
 * The object's two functions and the top-level inputFieldColors all end in colors(), so the
 * default colours live in one place.
 */
object TextFieldDefaults2 {
    /** The default colours of InputField. */
    @Composable
    fun inputFieldColors(): InputFieldColors = colors()

    /**
     * Every default is a colour-scheme role except containerColor, which is transparent, and
     * disabledBorderColor, which is outline at alpha 0.38. A caller overriding one argument keeps
     * the theme values for the other nine.
     */
    @Composable
    fun colors(
        textColor: Color = MaterialTheme.colorScheme.onSurface,
        containerColor: Color = Color.Transparent,
        cursorColor: Color = MaterialTheme.colorScheme.primary,
        errorCursorColor: Color = MaterialTheme.colorScheme.error,
        focusedBorderColor: Color = MaterialTheme.colorScheme.primary,
        disabledBorderColor: Color = MaterialTheme.colorScheme.outline.copy(alpha = 0.38f),
        focusedLabelColor: Color = MaterialTheme.colorScheme.primary,
        unfocusedLabelColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        errorLabelColor: Color = MaterialTheme.colorScheme.error,
        focusedPlaceholderColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    ): InputFieldColors =
        InputFieldColors(
            textColor = textColor,
            containerColor = containerColor,
            cursorColor = cursorColor,
            errorCursorColor = errorCursorColor,
            focusedBorderColor = focusedBorderColor,
            disabledBorderColor = disabledBorderColor,
            focusedLabelColor = focusedLabelColor,
            unfocusedLabelColor = unfocusedLabelColor,
            errorLabelColor = errorLabelColor,
            focusedPlaceholderColor = focusedPlaceholderColor,
        )
}

/** InputField colours with the given text colour and, where given, label colours. */
@Composable
fun inputFieldColors(
    textColor: Color,
    focusedLabelColor: Color = MaterialTheme.colorScheme.primary,
    unfocusedLabelColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
): InputFieldColors =
    TextFieldDefaults2.colors(
        textColor = textColor,
        focusedLabelColor = focusedLabelColor,
        unfocusedLabelColor = unfocusedLabelColor,
    )
