/*
 * Suspension record for LibraryListManager.removeProductByKey. On resume it stores the result,
 * sets the top bit of its label and re-enters that method with itself, passing null as the key.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LibraryListManager this$0;

    public FetchContinuation3(LibraryListManager libraryListManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = libraryListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeProductByKey(null, this);
    }
}
