/*
 * Coroutine continuation that stores the resumed value and label, then re-enters
 * LibraryListManager8.addProductToType with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddProductToTypeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LibraryListManager8 owner;

    public AddProductToTypeContinuation(LibraryListManager8 manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Setting only the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addProductToType(null, null, this);
    }
}
