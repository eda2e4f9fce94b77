package no.ixvora.chatsdk.chat

import androidx.compose.ui.graphics.Color

import no.ixvora.chatsdk.chat.presentation.theme.CustomKindlyTheme
import no.ixvora.chatsdk.chat.presentation.theme.KindlyThemeColors
import no.ixvora.chatsdk.chat.presentation.theme.ThemeManager

/**
 * Public settings object whose theme calls forward to the shared ThemeManager, so a change applies
 * to every holder, not just this instance.
 */
class KindlySDKConfig {
    var allowCameraAccess: Boolean = true

    var allowPhotoLibraryAccess: Boolean = true

    /**
     * Call this function to restore the default theme.
     */
    fun clearCustomTheme() {
        // Removes whichever user theme was set last, from either setCustomTheme overload.
        ThemeManager.clearUserTheme()
    }

    /**
     * Call this function to set or update a custom theme during runtime.
     * The default theme is temporarily overriden until the custom theme is cleared by
     * calling [clearCustomTheme].
     *
     * @param theme New theme implementation, which extends KindlyThemeColors
     */
    fun setCustomTheme(theme: KindlyThemeColors) {
        // Replaces any earlier user theme rather than merging with it.
        ThemeManager.setUserTheme(theme)
    }

    /**
     * Similar to [setCustomTheme], but use this function to update single colours.
     * The theme is overriden until the custom theme is cleared by
     * calling [clearCustomTheme].
     *
     * @see [clearCustomTheme]
     */
    fun setCustomTheme(
        background: Color? = null,
        botMessageBackground: Color? = null,
        botMessageText: Color? = null,
        buttonBackground: Color? = null,
        buttonOutline: Color? = null,
        buttonText: Color? = null,
        chatLogElements: Color? = null,
        headerBackground: Color? = null,
        headerText: Color? = null,
        inputBackground: Color? = null,
        inputText: Color? = null,
        userMessageBackground: Color? = null,
        userMessageText: Color? = null,
        maintenanceHeaderBackground: Color? = null
    ) {
        // Colours left null here stay null in CustomKindlyTheme; the call sets a whole new theme
        // object, so colours from an earlier setCustomTheme call are not carried over.
        val theme = CustomKindlyTheme(
            background = background,
            botMessageBackground = botMessageBackground,
            botMessageText = botMessageText,
            buttonBackground = buttonBackground,
            buttonOutline = buttonOutline,
            buttonText = buttonText,
            chatLogElements = chatLogElements,
            headerBackground = headerBackground,
            headerText = headerText,
            inputBackground = inputBackground,
            inputText = inputText,
            userMessageBackground = userMessageBackground,
            userMessageText = userMessageText,
            maintenanceHeaderBackground = maintenanceHeaderBackground
        )
        // Same store as the other overload, so the last call made wins.
        ThemeManager.setUserTheme(theme)
    }
}
