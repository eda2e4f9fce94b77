/*
 * Holds one button's fields. When not passed, label and the timestamps fall back to empty strings
 * and isActive to true.
 */
package no.ixvora.chatsdk.chat.sdk.data.store.entity

data class ButtonSDK(
    val id: String?,
    val buttonType: String?,
    val languageCode: String?,
    val label: String = "",
    val value: String?,
    val index: Int?,
    val createdAt: String = "",
    val updatedAt: String = "",
    val isActive: Boolean = true,
    val hideOutsideBusinessHours: Boolean?,
)
