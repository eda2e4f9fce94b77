/*
 * Restarts one of two composables with the stored text when Compose calls it with a composer. The
 * function id picks the target, and the stored changed flags are passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableInvoker implements Function2 {
    public final int functionId;
    public final String text;
    public final int changedFlags;

    public ComposableInvoker(String text, int changedFlags, int functionId) {
        this.functionId = functionId;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int functionId = this.functionId;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Id 0 selects the brand header; any other id falls through to the country header.
        switch (functionId) {
            case 0:
                // ORs in bit 1 of the stored flags before updateChangedFlags adjusts them for the
                // restart.
                PartialMagazineBrandHeaderKt.PartialMagazineBrandHeader(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                PartnersLoginSheetKt.CountryHeader(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
