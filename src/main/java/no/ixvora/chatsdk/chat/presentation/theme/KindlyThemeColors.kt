/*
 * Describes an optional user colour theme. Every property defaults to null through an interface
 * getter, so an implementer overrides just the colours it wants. CustomKindlyTheme provides a
 * constructor with a null default for each property it covers.
 */
package no.ixvora.chatsdk.chat.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * A user theme: each colour left null keeps the colour from the API theme or the defaults.
 */
interface KindlyThemeColors {
    val background: Color? get() = null
    val botMessageBackground: Color? get() = null
    val botMessageText: Color? get() = null
    val bubbleButtonBackground: Color? get() = null
    val buttonBackground: Color? get() = null
    val buttonOutline: Color? get() = null
    val buttonText: Color? get() = null
    val chatBubbleText: Color? get() = null
    val chatLogElements: Color? get() = null
    val globalIconsButtonBackground: Color? get() = null
    val headerBackground: Color? get() = null
    val headerText: Color? get() = null
    val inputBackground: Color? get() = null
    val inputText: Color? get() = null
    val panelBackground: Color? get() = null
    val secondaryButtonBackground: Color? get() = null
    val userMessageBackground: Color? get() = null
    val userMessageText: Color? get() = null
    val buttonSelectedBackground: Color? get() = null
    val defaultShadow: Color? get() = null
    val inputCursor: Color? get() = null
    val maintenanceHeaderBackground: Color? get() = null
}

/**
 * Overrides 14 of the interface's 22 colours. The other eight, among them bubbleButtonBackground,
 * chatBubbleText, inputCursor and defaultShadow, stay null in every CustomKindlyTheme.
 */
data class CustomKindlyTheme(
    override val background: Color? = null,
    override val botMessageBackground: Color? = null,
    override val botMessageText: Color? = null,
    override val buttonBackground: Color? = null,
    override val buttonOutline: Color? = null,
    override val buttonText: Color? = null,
    override val chatLogElements: Color? = null,
    override val headerBackground: Color? = null,
    override val headerText: Color? = null,
    override val inputBackground: Color? = null,
    override val inputText: Color? = null,
    override val userMessageBackground: Color? = null,
    override val userMessageText: Color? = null,
    override val maintenanceHeaderBackground: Color? = null
) : KindlyThemeColors
