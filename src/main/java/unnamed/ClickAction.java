/*
 * Adapts a one-argument callback into a no-argument action, with variant choosing the argument it
 * receives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClickAction implements Function0 {
    public final int variant;
    public final Function1 callback;

    public ClickAction(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        // Variant 0 passes the ClickEvent singleton. Variant 1 and every other value pass
        // ImageKind.COVER. Each path returns Unit.
        switch (this.variant) {
            case 0:
                ClickEvent clickEvent = ClickEvent.INSTANCE;
                callback.invoke(clickEvent);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(ImageKind.COVER);
                return Unit.INSTANCE;
            default:
                callback.invoke(ImageKind.COVER);
                return Unit.INSTANCE;
        }
    }
}
