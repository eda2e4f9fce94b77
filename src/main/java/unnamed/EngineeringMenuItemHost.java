/*
 * Composable that draws nothing itself. It opens a restart group and, unless skipping, resets the
 * modifier and emits only trace markers. It then registers a lambda so the runtime can run it
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class EngineeringMenuItemHost {
    public static final void EngineeringMenuItemContent(final NavigationAction navigationAction, final float f, Modifier.Companion modifier, Composer $composer, final int $changed) {
        Composer composer;
        Composer startRestartGroup = $composer.startRestartGroup(-1391287071);
        // Bit 0 of $changed forces execution. When that bit is clear and the composer is skipping,
        // the body is bypassed.
        if (($changed & 1) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer = startRestartGroup;
        } else {
            // On every executed pass the modifier is reset to Modifier.Companion, and that value
            // is what the restart lambda captures.
            modifier = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1391287071, $changed, -1, "com.mirarel.nextory.profile.EngineeringMenuItem (EngineeringMenuItem.kt:11)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer = startRestartGroup;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means there is nothing to register for recomposition.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeRecomposeLambda(navigationAction, f, modifier, $changed));
        }
    }
}
