/*
 * Holds the suspended state of LibraryListManager.loadProductById; invokeSuspend saves the resumed
 * result, sets label's sign bit and re-enters that method with 0 and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProductContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final LibraryListManager owner;

    public LoadProductContinuation(LibraryListManager libraryListManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = libraryListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProductById(0, this);
    }
}
