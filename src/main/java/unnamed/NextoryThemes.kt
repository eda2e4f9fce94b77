package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Whether kids mode is active; defaults to false. */
val LocalKidsMode = staticCompositionLocalOf { false }

/** The palette of the effective mode (light / dark / kids-dark). */
val LocalNextoryPalette = staticCompositionLocalOf<AppColors> { error("NextoryTheme not provided") }

/**
 * App theme. Picks the color scheme and palette for the light, dark or kids-dark mode:
 * - light → light scheme and palette
 * - dark → dark scheme and palette
 * - dark while kids mode is active → kids-dark scheme and palette
 * An optional background color replaces the scheme's background.
 */
@Composable
fun NextoryTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    backgroundOverride: Color? = null,
    content: @Composable () -> Unit,
) {
    val kidsMode = LocalKidsMode.current
    val baseScheme = when {
        // Kids mode only changes the scheme in dark; light with kids mode active still uses the
        // light scheme.
        darkTheme && kidsMode -> NextoryColors.KidsDarkColorScheme
        darkTheme -> NextoryColors.DarkColorScheme
        else -> NextoryColors.LightColorScheme
    }
    // A null override keeps the base scheme unchanged; otherwise only the background differs.
    val colorScheme = backgroundOverride?.let { baseScheme.copy(background = it) } ?: baseScheme
    // Must pick on the same conditions as the scheme above so palette and color scheme stay the
    // same mode.
    val palette = when {
        darkTheme && kidsMode -> NextoryColors.KidsDarkPalette
        darkTheme -> NextoryColors.DarkPalette
        else -> NextoryColors.LightPalette
    }
    CompositionLocalProvider(LocalNextoryPalette provides palette) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}

/**
 * Sets kids mode false explicitly so an enclosing kids provider cannot leak into this forced-light
 * subtree.
 */
@Composable
fun NextoryLightTheme(content: @Composable () -> Unit) =
    ProvideKidsMode(false) { NextoryTheme(darkTheme = false, content = content) }

@Composable
fun NextoryKidsTheme(content: @Composable () -> Unit) =
    ProvideKidsMode(true) { NextoryTheme(darkTheme = true, content = content) }

/**
 * Does not set kids mode, so it inherits LocalKidsMode from the caller and may render kids-dark.
 */
@Composable
fun NextoryAutomotiveTheme(content: @Composable () -> Unit) =
    NextoryTheme(darkTheme = true, backgroundOverride = Color(0xFF000000), content = content)

@Composable
fun ProvideKidsMode(isKids: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalKidsMode provides isKids) { content() }
}
