/*
 * Composable grid item content that draws a single Spacer whose height is the captured spacing.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SpacerItemContent implements Function3 {
    public final float $spacing;

    public SpacerItemContent(float spacing) {
        this.$spacing = spacing;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$singleSpanItem");
        // When the masked change flags equal 16 and the composer allows skipping, the group is
        // skipped and nothing is re-emitted; otherwise the spacer is composed.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a composition trace is running, and the start
            // and end events are paired around the Spacer.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1879487884, changed, -1, "com.mirarel.nextory.profile.select.ProfileGrid.<anonymous>.<anonymous>.<anonymous> (SelectProfileScreen.kt:333)");
            }
            SpacerKt.Spacer(ComposeJvm.height_3ABfNKs(Modifier.Companion, this.$spacing), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
