package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both variants pass the item to the callback; variant only distinguishes call sites.
 */
public final class ActionThunk implements Function0 {
    public final ItemModel item;
    public final Function1 callback;
    public final int variant;

    public ActionThunk(Function1 function1, ItemModel itemModel, int i) {
        this.variant = i;
        this.callback = function1;
        this.item = itemModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
