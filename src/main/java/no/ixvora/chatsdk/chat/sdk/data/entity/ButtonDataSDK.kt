package no.ixvora.chatsdk.chat.sdk.data.entity

import unnamed.Ik3

/**
 * Label defaults to empty and isActive to true when absent; every other field may come back null.
 */
data class ButtonDataSDK(
    @Ik3("id") val id: String?,
    @Ik3("button_type") val buttonType: String?,
    @Ik3("language_code") val languageCode: String?,
    @Ik3("label") val label: String = "",
    @Ik3("value") val value: String?,
    @Ik3("index") val index: Int?,
    @Ik3("created_at") val createdAt: String?,
    @Ik3("updated_at") val updatedAt: String?,
    @Ik3("is_active") val isActive: Boolean = true,
    @Ik3("hide_outside_business_hours") val hideOutsideBusinessHours: Boolean?
)
