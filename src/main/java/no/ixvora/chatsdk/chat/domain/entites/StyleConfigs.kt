/*
 * Holds a chat theme as plain string values, with fourteen required color fields and five nullable
 * ones, one of them an avatar image entry; it has no logic of its own.
 */
package no.ixvora.chatsdk.chat.domain.entites

/**
 * The five trailing fields default to null, so callers may leave them out and any reader must
 * handle their absence.
 */
data class StyleConfigs(
    val colorButtonOutline: String,
    val colorChatLogElements: String,
    val colorButtonBackground: String,
    val colorBubbleButtonBackground: String,
    val colorButtonText: String,
    val colorBackground: String,
    val colorHeaderBackground: String,
    val colorInputBackground: String,
    val colorInputText: String,
    val colorUserMessageBackground: String,
    val colorUserMessageTextColor: String,
    val colorHeaderText: String,
    val colorBotMessageBackground: String,
    val colorBotMessageTextColor: String,
    val colorChatBubbleText: String? = null,
    val colorGlobalIconsButtonBackground: String? = null,
    val colorPanelBackground: String? = null,
    val colorSecondaryButtonBackground: String? = null,
    val chatBubbleIconAvatarImage: String? = null,
)
