package unnamed

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The colour schemes and palettes NextoryTheme picks from for the light, dark and kids-dark modes.
 * The sources give no values: Material's schemes, and palettes that keep text readable on their
 * backgrounds (dark: light text on near-black; kids-dark: the same on deep blue).
 */
object NextoryColors {
    val LightColorScheme = lightColorScheme()
    val DarkColorScheme = darkColorScheme()
    val KidsDarkColorScheme = darkColorScheme(background = Color(0xFF101A3A), surface = Color(0xFF101A3A))

    val LightPalette = AppColors()
    val DarkPalette = darkPalette(Color(0xFF121212), Color(0xFF1E1E1E))
    val KidsDarkPalette = darkPalette(Color(0xFF101A3A), Color(0xFF1B2752))

    private fun darkPalette(background: Color, card: Color) = AppColors(
        background = background, surface = background,
        topBarColor = background, navigationContainer = background,
        color = Color.White, text = Color.White, titleColor = Color.White, iconTint = Color.White,
        tagContent = Color.White, bannerText = Color.White, bannerTitleColor = Color.White,
        textSecondary = Color(0xFFB3B3B3),
        cardBackground = card, metadataBackground = card, chipColor = card,
        buttonBackground = Color.White, buttonContent = Color(0xFF1A1A1A),
        buttonSecondaryContainer = card, buttonTextSecondary = Color.White,
    )
}
