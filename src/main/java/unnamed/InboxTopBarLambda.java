/*
 * Compose content for the inbox top bar. It draws a small top app bar with a back icon, using a
 * transparent first color and the theme's onSurface color. The bar's inner content is chosen by
 * whether the scroll behavior has collapsed the bar past the halfway point. The bar is redrawn
 * only when its inputs changed or the composer cannot skip.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InboxTopBarLambda implements Function2 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final WindowSizeClass windowSizeClass;
    public final Function0 content;

    public InboxTopBarLambda(TopAppBarScrollBehavior scrollBehavior, WindowSizeClass windowSizeClass, Function0 content) {
        this.scrollBehavior = scrollBehavior;
        this.windowSizeClass = windowSizeClass;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // The low two bits of changed equal to 2 mean nothing changed; with the composer also
        // skipping, the group is skipped, otherwise the bar is drawn. For example, changed 2 while
        // skipping skips, and changed 3 draws.
        if (($changed & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing markers are emitted only while a trace is active and are paired with
                // traceEventEnd after drawing.
                ComposerKt.traceEventStart(-1358452842, $changed, -1, "com.mirarel.nextory.profile.inbox.InboxContent.<anonymous>.<anonymous> (InboxScreen.kt:138)");
            }
            // Strictly above half collapsed: a fraction of 0.6 gives true, exactly 0.5 gives
            // false.
            boolean showSmallTopAppBar = this.scrollBehavior.getState().getCollapsedFraction() > 0.5f;
            // The flag is passed into a remembered composable lambda, and content is passed on to
            // the bar unchanged.
            TopAppBarKtKt.SmallTopAppBarWithBackIcon(this.windowSizeClass, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1583452982, true, new ComposableContent3(showSmallTopAppBar, 2), composer2, 54), this.content, null, ComposeJvm.topAppBarColors_zjMxDiM(ComposeJvm.getTransparent_0d7_KjU(), 0L, ComposeJvm.getOnSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), 0L, 0L, composer2, TopAppBarDefaults.$stable << 15 | 6, 26), null, false, composer2, 48, 232);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Tells the composer to reuse the previous output of this group.
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
