/*
 * Keeps the suspended state of LibraryListManager.fetchProductsForIsbn. On resumption it stores
 * the value, sets label's sign bit to mark a resumption, and calls the method with null and this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LibraryListManager this$0;

    public HandleContinuation(LibraryListManager libraryListManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = libraryListManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProductsForIsbn(null, this);
    }
}
