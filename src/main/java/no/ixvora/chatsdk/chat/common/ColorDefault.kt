/*
 * Default palette for the chat UI: each ItemColor key maps to a Compose Color written as a
 * 0xAARRGGBB literal, where the top byte is alpha.
 */
package no.ixvora.chatsdk.chat.common

import androidx.compose.ui.graphics.Color
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor

/**
 * A read-only map looked up by ItemColor, so a key not listed here yields null from get. Most
 * entries are opaque (alpha FF). ColorButtonSelectedBackground and ColorDefaultShadow use a low
 * alpha over black, so they tint what lies beneath instead of covering it.
 */
val colorList: Map<ItemColor, Color> = mapOf(
    ItemColor.ChatLogElements to Color(0xFF504F4F),
    ItemColor.ColorButtonOutline to Color(0xFFFFFFFF),
    ItemColor.ColorBackground to Color(0xFFFFFFFF),
    ItemColor.ColorUserMessageBackground to Color(0xFF0069FF),
    ItemColor.ColorBotMessageBackground to Color(0xFFF1F4F8),
    ItemColor.ColorUserMessageTextColor to Color(0xFFFFFFFF),
    ItemColor.ColorBotMessageTextColor to Color(0xFF232F41),
    ItemColor.ColorButtonBackground to Color(0xFFFFFFFF),
    ItemColor.ColorBubbleButtonBackground to Color(0xFFD71920),
    ItemColor.ColorInputText to Color(0xFF131313),
    ItemColor.ColorHeaderText to Color(0xFFFFFFFF),
    ItemColor.ColorHeaderBackground to Color(0xFF445265),
    ItemColor.ColorButtonText to Color(0xFF090808),
    ItemColor.ColorInputBackground to Color(0xFFF1F4F8),
    ItemColor.ColorChatBubbleText to Color(0xFF000000),
    ItemColor.ColorGlobalIconsButtonBackground to Color(0xFFFFFFFF),
    ItemColor.ColorPanelBackground to Color(0xFFFFFFFF),
    ItemColor.ColorSecondaryButtonBackground to Color(0xFFFFFFFF),
    ItemColor.ColorButtonSelectedBackground to Color(0x2E000000),
    ItemColor.ColorDefaultShadow to Color(0x14000000),
    ItemColor.ColorInputCursor to Color(0xFF000000),
    ItemColor.ColorMaintenanceHeaderBackground to Color(0xFFF9EF94)
)
