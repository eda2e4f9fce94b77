/*
 * Compose UI for a bar of navigation destinations. BottomBar records in a bit mask which of its
 * arguments changed. It skips its body when none changed and the composer allows skipping.
 * Otherwise it wraps the arguments in a BottomBarContent lambda and hands that lambda, with the
 * window insets, to Ml2.a. Finally it registers a BottomBarRestart holding the same arguments, so
 * the composer can run BottomBar again by itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function2;

public abstract class BottomBarHost {

    /**
     * changed holds three bits per argument from the caller. Only slots whose two state bits are
     * zero are checked against the composer.
     */
    public static final void BottomBar(List destinations, Function2 onNavigateToDestination, NavDestination2 currentDestination, WindowInsets windowInsets, boolean hide, WindowSizeClass windowSizeClass, Modifier.Companion modifier, Composer composer, int changed) {
        int dirty;
        LG0 emptyList = LG0.a;
        Intrinsics.checkNotNullParameter(onNavigateToDestination, "onNavigateToDestination");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Composer composer2 = composer.startRestartGroup(-2000976600);
        if ((changed & 6) == 0) {
            // 4 marks destinations as different and 2 as the same, in bits 1 to 3. Each later slot
            // sits three bits higher.
            dirty = changed | (composer2.changedInstance(destinations) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance((Object)emptyList) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onNavigateToDestination) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            // Bit 12 selects changedInstance, which compares references, instead of changed, which
            // compares with equals.
            dirty |= (changed & 0x1000) == 0 ? (composer2.changed(currentDestination) ? 2048 : 1024) : (composer2.changedInstance(currentDestination) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changed(windowInsets) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer2.changed(hide) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer2.changed((Object)windowSizeClass) ? 1048576 : 524288;
        }
        Modifier.Companion companion;
        // The modifier slot is forced to static. The mask keeps bit 0 and the low state bit of
        // every slot, and 0x492492 means all are the same. For example, a different
        // windowSizeClass adds 1048576 instead of 524288, so the test fails.
        if (((dirty = dirty | 0xC00000) & 0x492493) == 4793490 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            companion = modifier;
        } else {
            // When composing, Modifier.Companion replaces the passed modifier. It is also what the
            // restart receives.
            companion = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2000976600, dirty, -1, "com.mirarel.nextory.navigation.BottomBar (BottomBar.kt:42)");
            }
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1273549896, true, new BottomBarContent(destinations, currentDestination, hide, windowSizeClass, onNavigateToDestination), composer2, 54);
            int flags = dirty;
            // Shifting by 21 moves the modifier slot to bits 1 to 3. Shifting by 9 moves the
            // windowInsets slot to bits 4 to 6, so a changed 16384 becomes 32. 0x180 marks the
            // lambda slot as static.
            Ml2.a(companion, windowInsets, composableLambda, composer2, (flags >> 9 & 0x70) | ((flags >> 21 & 0xE) | 0x180));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart receives the caller's original changed, not dirty.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new BottomBarRestart(destinations, onNavigateToDestination, currentDestination, windowInsets, hide, windowSizeClass, companion, changed));
        }
    }
}
