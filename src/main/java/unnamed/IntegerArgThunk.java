/*
 * Defers one call of a two-argument function with a stored receiver and int, so it can be handed
 * over wherever a no-argument function is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IntegerArgThunk implements Function0 {
    public final int value;
    public final Function2 action;
    public final ListItem3 receiver;
    public final int variant;

    public IntegerArgThunk(Function2 suspendFunction2, ListItem3 listItem, int i, int i2) {
        this.variant = i2;
        this.action = suspendFunction2;
        this.receiver = listItem;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        // Both branches box the value and make the same call, so variant does not change what
        // happens.
        switch (this.variant) {
            case 0:
                Integer numValueOf = Integer.valueOf(this.value);
                this.action.invoke(this.receiver, numValueOf);
                return Unit.INSTANCE;
            default:
                Integer numValueOf2 = Integer.valueOf(this.value);
                this.action.invoke(this.receiver, numValueOf2);
                return Unit.INSTANCE;
        }
    }
}
