package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * What the theme provides, read from inside composition: the additional colour scheme (the
 * AppColors that NextoryTheme provides through LocalNextoryPalette), the Material light and dark
 * colour schemes, and the named text styles.
 */
object NextoryThemeDefaults {
    @JvmStatic
    val additionalColorScheme: AppColors
        @Composable @ReadOnlyComposable get() = LocalNextoryPalette.current

    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalNextoryPalette.current

    val colorScheme: AppColors
        @Composable @ReadOnlyComposable get() = LocalNextoryPalette.current

    /** The same palette for callers that call it (Java: additionalColorScheme(composer, changed)). */
    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun additionalColorScheme(): AppColors = LocalNextoryPalette.current

    @JvmName("additionalColorSchemeOf")
    @Composable
    @ReadOnlyComposable
    fun getAdditionalColorScheme(): AppColors = LocalNextoryPalette.current

    @JvmField val lightColorScheme: ColorScheme = lightColorScheme()
    @JvmField val darkColorScheme: ColorScheme = darkColorScheme()

    val typography: TextStyles2 get() = TextStyles2
}

/** The theme's colours for callers that write AppTheme.colors (Java: AppTheme.colors(composer, changed)). */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalNextoryPalette.current

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun colors(): AppColors = LocalNextoryPalette.current
}

val MaterialTheme.additionalColorScheme: AppColors
    @Composable @ReadOnlyComposable get() = LocalNextoryPalette.current

@Composable
@ReadOnlyComposable
fun additionalColorScheme(): AppColors = LocalNextoryPalette.current

/** The same palette under the name the dividers (DividerKt2) read it by. */
@Composable
@ReadOnlyComposable
fun additionalColors(): AppColors = LocalNextoryPalette.current
