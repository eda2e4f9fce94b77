/*
 * Lazy-list item body, shared as one instance, that draws a spacer whose height is the list bottom
 * spacing from Dimens, giving the end of the list its bottom gap.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LanguageFilterSpacerLambda implements Function3 {
    public static final LanguageFilterSpacerLambda instance = new LanguageFilterSpacerLambda();

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope) o;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        // The lazy item scope must be non-null even though the body never uses it.
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Bits 0 and 4 of the changed word decide skipping. Only the value 16 (bit 4 set, bit 0
        // clear) lets a skipping composer jump to the group end, while 17 or 0 always draws the
        // spacer.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(897685338, changed, -1,
                        "com.mirarel.nextory.profile.filters.ComposableSingletons$LanguageFilterScreenKt.lambda$897685338.<anonymous> (LanguageFilterScreen.kt:140)");
            }
            SpacerKt.Spacer(ComposeJvm.height_3ABfNKs(Modifier.Companion, Dimens.INSTANCE.getListBottomSpacing()), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
