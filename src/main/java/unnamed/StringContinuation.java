/*
 * Acts as the continuation frame for LibraryListManager.applyListChange. count, cursor and key
 * hold values that must outlive a suspension. When resumed, it stores the value in result, sets
 * the top bit of label and calls the method again with 0, null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public int count;
    public ListAction cursor;
    public final LibraryListManager owner;
    public String key;
    public Object result;
    public int label;

    public StringContinuation(LibraryListManager libraryListManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = libraryListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyListChange(0, null, this);
    }
}
