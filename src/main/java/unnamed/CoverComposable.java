/*
 * Captures every argument of a cover-item composable call so the call can be replayed later with a
 * fresh Composer, as a Function2 of (Composer, Integer). Invoking it forwards the stored texts,
 * style, content description and both click callbacks to ParcelHelpers.CoverItem, along with the
 * captured change and default masks. The kind field selects a switch branch, but the default
 * branch and case 0 make the same call with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CoverComposable implements Function2 {
    /**
     * Change-flag bitmask from the original call. invoke ORs in the lowest bit before passing it
     * through updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Bitmask of which parameters took their default values. It is forwarded unchanged on every
     * invoke.
     */
    public final int $$default;
    /**
     * Selects the branch in invoke. Every value currently leads to the identical CoverItem call.
     */
    public final int kind;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    /**
     * Filled from the constructor parameter named backgroundColor, and passed to CoverItem in the
     * fourth position.
     */
    public final BooleanStateHolder coverStyle;
    public final String contentDescription;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public CoverComposable(String primaryText, String secondaryText, String tertiaryText, BooleanStateHolder backgroundColor, String contentDescription, Function0 onClick, Function0 onLongClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.coverStyle = backgroundColor;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // ORing 1 sets the lowest bit, so a stored 4 becomes 5 before updateChangedFlags
                // rewrites the mask.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function0 onLongClick = this.onLongClick;
                int defaults = this.$$default;
                // The Integer second argument is unboxed above but not forwarded. Only the stored
                // masks reach CoverItem.
                ParcelHelpers.CoverItem(this.primaryText, this.secondaryText, this.tertiaryText, this.coverStyle, this.contentDescription, this.onClick, onLongClick, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 0:
        }
        // Case 0 breaks out of the switch to this tail, which repeats the default branch exactly.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 onLongClick = this.onLongClick;
        int defaults = this.$$default;
        ParcelHelpers.CoverItem(this.primaryText, this.secondaryText, this.tertiaryText, this.coverStyle, this.contentDescription, this.onClick, onLongClick, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
