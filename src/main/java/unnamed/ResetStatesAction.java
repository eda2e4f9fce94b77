/*
 * Callback that resets three Compose states: visible and expanded become false, and enabled
 * returns to the initial value captured at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetStatesAction implements Function0 {
    public final boolean $initialValue;
    public final MutableState $enabled$delegate;
    public final MutableState $expanded$delegate;
    public final MutableState $visible$delegate;

    public ResetStatesAction(boolean initialValue, MutableState visible, MutableState enabled, MutableState expanded) {
        this.$initialValue = initialValue;
        this.$visible$delegate = visible;
        this.$enabled$delegate = enabled;
        this.$expanded$delegate = expanded;
    }

    @Override
    public final Object invoke() {
        this.$visible$delegate.setValue(Boolean.FALSE);
        this.$enabled$delegate.setValue(Boolean.valueOf(this.$initialValue));
        this.$expanded$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
