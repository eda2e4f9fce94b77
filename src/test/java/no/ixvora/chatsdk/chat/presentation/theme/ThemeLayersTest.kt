/*
 * Checks that ColorKindly resolves each ItemColor from the user theme first and the server's
 * StyleConfigs second, and that clearing the user theme brings the server colour back.
 */
package no.ixvora.chatsdk.chat.presentation.theme

import androidx.compose.ui.graphics.Color
import no.ixvora.chatsdk.chat.common.colorList
import no.ixvora.chatsdk.chat.domain.entites.StyleConfigs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat palette: bundled defaults, then the server's style, then the app's own theme. */
@RunWith(RobolectricTestRunner::class)
class ThemeLayersTest {
    /**
     * The user theme is held on the ThemeManager object, so it is cleared after every test,
     * including a failing one, so that it does not reach other tests.
     */
    @After
    fun reset() = ThemeManager.clearUserTheme()

    @Test
    fun userColorsOverrideServerColorsWhichOverrideDefaults() {
        val s = "#FFFFFF"
        // Only two arguments differ from white, so a non-white result shows which server value
        // reached each item.
        ColorKindly.initColorResource(StyleConfigs(s, s, s, s, s, "#102030", "#112233", s, s, s, s, s, s, s))
        ThemeManager.setUserTheme(CustomKindlyTheme(headerBackground = Color.Black))

        assertEquals(Color.Black, ColorKindly.getKindlyColor(ItemColor.ColorHeaderBackground))
        assertEquals(Color(0xFF102030), ColorKindly.getKindlyColor(ItemColor.ColorBackground))
        // optional server colors left out keep the bundled default
        assertEquals(colorList[ItemColor.ColorPanelBackground], ColorKindly.getKindlyColor(ItemColor.ColorPanelBackground))

        ThemeManager.clearUserTheme()
        assertEquals(Color(0xFF112233), ColorKindly.getKindlyColor(ItemColor.ColorHeaderBackground))
    }
}
