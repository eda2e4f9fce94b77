/*
 * Supplies the padded body slot of a languages page. It works out whether the padding values
 * changed and skips when nothing relevant changed and the composer allows skipping. Otherwise it
 * calls AnimationSettler.render with the stored scroll behavior, a modifier padded by the given
 * values, and two remembered composable lambdas. The first lambda is built from the window size
 * class, the second from all the stored page state. Every field is set once in the constructor and
 * only read here.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LanguagesPageContent2 implements Function3 {
    public final List languages;
    public final Locale locale;
    public final Function0 navController;
    public final Function1 onSelect;
    public final WindowSizeClass windowSizeClass;
    public final boolean expanded;
    public final TopAppBarScrollBehavior scrollBehavior;

    public LanguagesPageContent2(TopAppBarScrollBehavior topAppBarScrollBehavior, WindowSizeClass windowSizeClass, boolean expanded, List languages, Function0 navController, Locale locale, Function1 onSelect) {
        this.scrollBehavior = topAppBarScrollBehavior;
        this.windowSizeClass = windowSizeClass;
        this.expanded = expanded;
        this.languages = languages;
        this.navController = navController;
        this.locale = locale;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        int dirty;
        int changedBit;
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer2 = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // If the caller left the padding bits empty, the composer is asked: 4 means the padding
        // changed and 2 means it did not. For example, changed 0 with unchanged padding gives
        // dirty 2.
        if ((changed & 6) == 0) {
            if (composer2.changed(paddingValues)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            dirty = changedBit | changed;
        } else {
            dirty = changed;
        }
        // Masking with 19 keeps bits 0, 1 and 4, and skipping needs exactly 18 plus a skipping
        // composer. For example, dirty 18 skips, while dirty 20 masks to 16 and renders.
        if ((dirty & 19) != 18 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(353177805, dirty, -1, "com.mirarel.nextory.onboarding.components.LanguagesPage.<anonymous> (LanguagesPage.kt:82)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Both lambdas are remembered under fixed keys; 27648 and 4 are passed as render's
            // trailing int arguments.
            AnimationSettler.render(this.scrollBehavior, PaddingKt.padding(companion, paddingValues), 0L, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-2031923519, true, new ProfileLambda(this.windowSizeClass, 5), composer2, 54), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1705059714, true, new LanguagesPageContent(this.windowSizeClass, this.expanded, this.languages, this.navController, this.locale, this.onSelect), composer2, 54), composer2, 27648, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the whole group is skipped and its earlier output is
            // kept.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
