/*
 * A no-argument function that calls a stored two-argument callback with the stored product and the
 * index boxed as an Integer, then returns Unit. classId selects a switch branch, but all eight
 * branches make the same call. Because of that, every classId value, including unknown ones that
 * fall to default, behaves the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchLambda3 implements Function0 {
    public final int classId;
    /**
     * The callback's return value is discarded; invoke always returns Unit.
     */
    public final Function2 callback;
    public final LibraryProduct product;
    /**
     * Boxed afresh on each call; for example, index 3 reaches the callback as Integer 3, together
     * with product.
     */
    public final int index;

    public DispatchLambda3(Function2 suspendFunction2, LibraryProduct libraryProduct, int i, int classId) {
        this.classId = classId;
        this.callback = suspendFunction2;
        this.product = libraryProduct;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Branches 0 to 6 and default are identical. Editing one branch changes only those
        // instances built with that classId, and any other value falls into default.
        switch (this.classId) {
            case 0:
                Integer valueOf = Integer.valueOf(this.index);
                this.callback.invoke(this.product, valueOf);
                return Unit.INSTANCE;
            case 1:
                Integer valueOf2 = Integer.valueOf(this.index);
                this.callback.invoke(this.product, valueOf2);
                return Unit.INSTANCE;
            case 2:
                Integer valueOf3 = Integer.valueOf(this.index);
                this.callback.invoke(this.product, valueOf3);
                return Unit.INSTANCE;
            case 3:
                Integer valueOf4 = Integer.valueOf(this.index);
                this.callback.invoke(this.product, valueOf4);
                return Unit.INSTANCE;
            case 4:
                Integer valueOf5 = Integer.valueOf(this.index);
                this.callback.invoke(this.product, valueOf5);
                return Unit.INSTANCE;
            case 5:
                Integer valueOf6 = Integer.valueOf(this.index);
                this.callback.invoke(this.product, valueOf6);
                return Unit.INSTANCE;
            case 6:
                Integer valueOf7 = Integer.valueOf(this.index);
                this.callback.invoke(this.product, valueOf7);
                return Unit.INSTANCE;
            default:
                Integer valueOf8 = Integer.valueOf(this.index);
                this.callback.invoke(this.product, valueOf8);
                return Unit.INSTANCE;
        }
    }
}
