/*
 * Holds the suspended state of ProductListEditor.deleteProductFromList, including a saved
 * ProductListEntry; invokeSuspend records the resumed result, flags label and calls that method
 * again with zero, null and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteProductContinuation extends ContinuationImpl {

    public ProductListEntry entry;
    public Object result;
    public int label;
    public final ProductListEditor owner;

    public DeleteProductContinuation(ProductListEditor editor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = editor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteProductFromList(0, this, null);
    }
}
