/*
 * Action run on each invocation: with showAlternate set it calls onAlternate, otherwise it passes
 * the inverse of currentValue to onToggle. All values are captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final boolean showAlternate;
    public final Function1 onToggle;
    public final boolean currentValue;
    public final Function0 onAlternate;

    public ToggleAction(boolean showAlternate, Function1 onToggle, boolean currentValue, Function0 onAlternate) {
        this.showAlternate = showAlternate;
        this.onToggle = onToggle;
        this.currentValue = currentValue;
        this.onAlternate = onAlternate;
    }

    @Override
    public final Object invoke() {
        if (this.showAlternate) {
            this.onAlternate.invoke();
        } else {
            // currentValue true sends false. The field is final, so repeated invocations keep
            // sending the same value until a new action is built.
            this.onToggle.invoke(Boolean.valueOf(!this.currentValue));
        }
        return Unit.INSTANCE;
    }
}
