/*
 * Bundles the settings for one text input in a form: its starting text, placeholder, keyboard
 * options, numeric and length limits, input type, multiline flag and change callback.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Every property has a default, so callers set only what differs. The keyboard defaults to plain
 * text, and onTextChanged defaults to a no-op, so it is null only when a caller passes null.
 */
data class TextInputData(
    val text: String? = null,
    val placeholder: String? = null,
    val keyboardType: KeyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
    val minimum: Int? = null,
    val maximum: Int? = null,
    val characterLimit: Int? = null,
    val inputType: InputType = InputType.TEXT,
    val isMultiline: Boolean = false,
    val onTextChanged: ((String) -> Unit)? = { },
)
