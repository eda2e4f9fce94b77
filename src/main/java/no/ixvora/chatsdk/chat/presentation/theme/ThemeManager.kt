/*
 * Keeps the chat's color palette as three layers and pushes the merged result to ColorKindly each
 * time a layer changes. The base comes from colorList, colors from the server style settings sit
 * above it, and colors the host app sets sit on top. Each setter, and the clear call, only stores
 * its own layer and then rebuilds the whole map. Calls may therefore come in any order, and each
 * push reflects the current state of all three layers.
 */
package no.ixvora.chatsdk.chat.presentation.theme

import androidx.compose.ui.graphics.Color
import no.ixvora.chatsdk.chat.common.colorList
import no.ixvora.chatsdk.chat.domain.entites.StyleConfigs
import no.ixvora.chatsdk.chat.presentation.color

object ThemeManager {
    /**
     * Colors built from the last StyleConfigs. This is empty until setApiTheme runs, and after
     * that it always holds at least the four fixed entries.
     */
    private var apiTheme: Map<ItemColor, Color> = emptyMap()
    /**
     * Host app overrides. Null means there is no override layer at all, and each null field inside
     * it leaves the lower layer's color in place.
     */
    private var userDefinedTheme:KindlyThemeColors? = null

    /**
     * Replaces any earlier user theme as a whole rather than merging field by field with it.
     */
    fun setUserTheme(theme: KindlyThemeColors){
        userDefinedTheme = theme
        updateThemeColors()
    }

    fun setApiTheme(style:StyleConfigs){
        // Required style fields map directly. Optional ones become null pairs when absent and
        // mapNotNull drops them, so those keys fall back to colorList. The last four entries are
        // fixed values that are not read from style, so once this runs they replace colorList's
        // values for those keys. Each ItemColor appears only once, so toMap loses nothing.
        apiTheme = listOf(
            ItemColor.ColorButtonOutline to style.colorButtonOutline.color,
            ItemColor.ChatLogElements to style.colorChatLogElements.color,
            ItemColor.ColorButtonBackground to style.colorButtonBackground.color,
            ItemColor.ColorBubbleButtonBackground to style.colorBubbleButtonBackground.color,
            ItemColor.ColorButtonText to style.colorButtonText.color,
            ItemColor.ColorHeaderBackground to style.colorHeaderBackground.color,
            ItemColor.ColorInputBackground to style.colorInputBackground.color,
            ItemColor.ColorInputText to style.colorInputText.color,
            ItemColor.ColorBackground to style.colorBackground.color,
            ItemColor.ColorUserMessageBackground to style.colorUserMessageBackground.color,
            ItemColor.ColorUserMessageTextColor to style.colorUserMessageTextColor.color,
            ItemColor.ColorHeaderText to style.colorHeaderText.color,
            ItemColor.ColorBotMessageBackground to style.colorBotMessageBackground.color,
            ItemColor.ColorBotMessageTextColor to style.colorBotMessageTextColor.color,
            style.colorChatBubbleText?.let { Pair(ItemColor.ColorChatBubbleText, it.color) },
            style.colorGlobalIconsButtonBackground?.let { Pair(ItemColor.ColorGlobalIconsButtonBackground, it.color) },
            style.colorPanelBackground?.let { Pair(ItemColor.ColorPanelBackground, it.color) },
            style.colorSecondaryButtonBackground?.let { Pair(ItemColor.ColorSecondaryButtonBackground, it.color) },
            Pair(ItemColor.ColorButtonSelectedBackground, Color(0x2E000000)),
            Pair(ItemColor.ColorDefaultShadow, Color(0x14000000)),
            Pair(ItemColor.ColorInputCursor, Color(0xFF000000)),
            Pair(ItemColor.ColorMaintenanceHeaderBackground, Color(0xFFF9EF94)),
        ).mapNotNull { it }.toMap()
        updateThemeColors()
    }

    /**
     * Starts from a fresh map on each call, so a key dropped from a layer reverts to the layer
     * below instead of keeping a stale color.
     */
    private fun updateThemeColors() {
        val colorsMap = mutableMapOf<ItemColor, Color>()
        colorsMap.putAll(colorList)
        // The later putAll wins per key. If colorList gives ColorBackground one color and the API
        // style gives another, the API color is used.
        if (apiTheme.isNotEmpty()) {
            colorsMap.putAll(apiTheme)
        }
        // Applied last so any non-null user field beats both lower layers. For example, after
        // clearUserTheme the same key shows the API color again.
        userDefinedTheme?.let { theme ->
            theme.background?.let { colorsMap[ItemColor.ColorBackground] = it }
            theme.botMessageBackground?.let { colorsMap[ItemColor.ColorBotMessageBackground] = it }
            theme.botMessageText?.let { colorsMap[ItemColor.ColorBotMessageTextColor] = it }
            theme.bubbleButtonBackground?.let { colorsMap[ItemColor.ColorBubbleButtonBackground] = it }
            theme.buttonBackground?.let { colorsMap[ItemColor.ColorButtonBackground] = it }
            theme.buttonOutline?.let { colorsMap[ItemColor.ColorButtonOutline] = it }
            theme.buttonText?.let { colorsMap[ItemColor.ColorButtonText] = it }
            theme.chatBubbleText?.let { colorsMap[ItemColor.ColorChatBubbleText] = it }
            theme.chatLogElements?.let { colorsMap[ItemColor.ChatLogElements] = it }
            theme.globalIconsButtonBackground?.let { colorsMap[ItemColor.ColorGlobalIconsButtonBackground] = it }
            theme.headerBackground?.let { colorsMap[ItemColor.ColorHeaderBackground] = it }
            theme.headerText?.let { colorsMap[ItemColor.ColorHeaderText] = it }
            theme.inputBackground?.let { colorsMap[ItemColor.ColorInputBackground] = it }
            theme.inputText?.let { colorsMap[ItemColor.ColorInputText] = it }
            theme.panelBackground?.let { colorsMap[ItemColor.ColorPanelBackground] = it }
            theme.secondaryButtonBackground?.let { colorsMap[ItemColor.ColorSecondaryButtonBackground] = it }
            theme.userMessageBackground?.let { colorsMap[ItemColor.ColorUserMessageBackground] = it }
            theme.userMessageText?.let { colorsMap[ItemColor.ColorUserMessageTextColor] = it }
            theme.buttonSelectedBackground?.let { colorsMap[ItemColor.ColorButtonSelectedBackground] = it }
            theme.defaultShadow?.let { colorsMap[ItemColor.ColorDefaultShadow] = it }
            theme.inputCursor?.let { colorsMap[ItemColor.ColorInputCursor] = it }
            theme.maintenanceHeaderBackground?.let { colorsMap[ItemColor.ColorMaintenanceHeaderBackground] = it }
        }

        // The full merged map is handed over in one call, only after all layers have been applied.
        ColorKindly.setPalletKindly(colorsMap)
    }

    /**
     * Drops only the user layer. API colors stay and are applied again by the rebuild.
     */
    fun clearUserTheme() {
        userDefinedTheme = null
        updateThemeColors()
    }
}
