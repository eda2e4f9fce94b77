/*
 * Composes two actions into one that runs them in order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SequentialAction implements Function0 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public SequentialAction(Function0 first, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 resultSupplier = this.first;
        Function0 resultSupplier2 = this.second;
        // Every kind, the default included, does the same thing: first, then second, then return
        // Unit, so kind does not change the result. If first throws, second does not run and the
        // exception propagates.
        switch (i) {
            case 0:
                resultSupplier.invoke();
                resultSupplier2.invoke();
                return Unit.INSTANCE;
            case 1:
                resultSupplier.invoke();
                resultSupplier2.invoke();
                return Unit.INSTANCE;
            case 2:
                resultSupplier.invoke();
                resultSupplier2.invoke();
                return Unit.INSTANCE;
            case 3:
                resultSupplier.invoke();
                resultSupplier2.invoke();
                return Unit.INSTANCE;
            default:
                resultSupplier.invoke();
                resultSupplier2.invoke();
                return Unit.INSTANCE;
        }
    }
}
