/*
 * Exposes the theme's extra color spec and its dark and light Material color schemes as shared
 * constants. A composable getter reads the extra color scheme from the current composition.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class AppThemeDefaults {
    public static final ThemeSpec additionalColorScheme = ThemeSpec.INSTANCE;
    public static final ColorScheme darkColorScheme = ThemeColorSchemes.darkScheme;
    public static final ColorScheme lightColorScheme = ThemeColorSchemes.lightScheme;

    /**
     * Reads ThemeLocals.localAdditionalColorScheme through composer.consume, so the result comes
     * from the nearest provider above this call in the composition tree. The trace start and end
     * calls run only while Compose tracing is active.
     */
    public static AdditionalColorScheme getAdditionalColorScheme(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(937922425, i, -1, "com.mirarel.nextory.common.compose.theme.nextory.NextoryTheme.<get-additionalColorScheme> (Theme.kt:81)");
        }
        AdditionalColorScheme additionalColorScheme = (AdditionalColorScheme) composer.consume(ThemeLocals.localAdditionalColorScheme);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return additionalColorScheme;
    }
}
