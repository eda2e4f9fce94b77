/*
 * Configures the slider's range, start value, optional step and change callback.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

data class RangeSliderData(
    val min: Float = 0.0f,
    val max: Float = 100.0f,
    val value: Float = 0.0f,
    val step: Float? = null,
    val onValueChanged: (Float) -> Unit = {}
)
