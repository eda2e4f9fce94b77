/*
 * Holds a dropdown's state: an optional selected index, label and value lists, a placeholder and a
 * change callback.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

data class DropdownData(
    val selectedIndex: Int? = null,
    val labels: List<String> = emptyList(),
    val values: List<String> = emptyList(),
    val placeholder: String = "",
    val onValueChanged: (id: String, value: String) -> Unit = { _: String, _: String -> },
)
