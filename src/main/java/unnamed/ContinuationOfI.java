/*
 * Holds the label and resumed result for a suspended Owner2.createBook call and re-enters that
 * method with itself on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link Owner2#createBook}. */
public final class ContinuationOfI extends ContinuationImpl {
    public int label;
    public Object result;
    public final Owner2 owner;

    public ContinuationOfI(Owner2 owner2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createBook(null, this);
    }
}
