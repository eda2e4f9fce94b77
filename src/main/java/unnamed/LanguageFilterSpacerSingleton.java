/*
 * Emits one Spacer item in a lazy list, with its height set from Dimens.INSTANCE.getSpacerHeight()
 * through ComposeJvm.height_3ABfNKs. The lambda is kept as a single shared instance.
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

public final class LanguageFilterSpacerSingleton implements Function3
{
    public static final LanguageFilterSpacerSingleton INSTANCE;
    
    static {
        INSTANCE = new LanguageFilterSpacerSingleton();
    }
    
    @Override
    public final Object invoke(final Object u, final Object u2, final Object u3) {
        final LazyItemScope scope = (LazyItemScope)u;
        final Composer $composer = (Composer)u2;
        final int $changed = ((Number)u3).intValue();
        // A null item-scope receiver throws here, before any composition work is done.
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // If bits 0x11 of $changed equal 16 and the composer may skip, the existing spacer is kept
        // unchanged.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-767788717, $changed, -1, "com.mirarel.nextory.profile.filters.ComposableSingletons$LanguageFilterScreenKt.lambda$-767788717.<anonymous> (LanguageFilterScreen.kt:170)");
            }
            // The modifier starts from the empty Modifier.Companion, so the height is the spacer's
            // only constraint.
            SpacerKt.Spacer(ComposeJvm.height_3ABfNKs(Modifier.Companion, Dimens.INSTANCE.getSpacerHeight()), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
