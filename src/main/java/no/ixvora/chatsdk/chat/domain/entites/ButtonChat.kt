/*
 * Holds one chat button's data; most fields are nullable, while label, timestamps and isActive
 * have defaults.
 */
package no.ixvora.chatsdk.chat.domain.entites

data class ButtonChat(
    val id: String?,
    val buttonType: String?,
    val languageCode: String?,
    val label: String = "",
    val value: String?,
    val index: Int?,
    val createdAt: String? = "",
    val updatedAt: String? = "",
    val isActive: Boolean = true,
    val hideOutsideBusinessHours: Boolean?,
    var clicked: Boolean = false
)
