/*
 * Describes a labelled text field with a required flag and help text. toTextInputData copies only
 * the input settings into a TextInputData.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * keyboardType holds full KeyboardOptions, and by default asks for a text keyboard.
 */
data class ExtendedTextInputData(
    val label: String,
    val required: Boolean = false,
    val helpText: String? = null,
    val text: String? = null,
    val placeholder: String? = null,
    val keyboardType: KeyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
    val minimum: Int? = null,
    val maximum: Int? = null,
    val characterLimit: Int? = null,
    val inputType: InputType = InputType.TEXT
) {
    /**
     * Leaves out label, required and helpText, because TextInputData is given only the input
     * settings.
     */
    fun toTextInputData(): TextInputData {
        return TextInputData(
            text = text,
            placeholder = placeholder,
            keyboardType = keyboardType,
            minimum = minimum,
            maximum = maximum,
            characterLimit = characterLimit,
            inputType = inputType
        )
    }
}
