package no.ixvora.chatsdk.chat.presentation.theme

/**
 * Every themable colour of the chat screens; the palette in ColorKindly maps each to its colour.
 */
enum class ItemColor {
    ChatLogElements,
    ColorBackground,
    ColorBotMessageBackground,
    ColorBotMessageTextColor,
    ColorBubbleButtonBackground,
    ColorButtonBackground,
    ColorButtonOutline,
    ColorButtonSelectedBackground,
    ColorButtonText,
    ColorChatBubbleText,
    ColorDefaultShadow,
    ColorGlobalIconsButtonBackground,
    ColorHeaderBackground,
    ColorHeaderText,
    ColorInputBackground,
    ColorInputCursor,
    ColorInputText,
    ColorMaintenanceHeaderBackground,
    ColorPanelBackground,
    ColorSecondaryButtonBackground,
    ColorSendButton,
    ColorUserMessageBackground,
    ColorUserMessageTextColor
}
