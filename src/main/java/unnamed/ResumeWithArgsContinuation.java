/*
 * Holds the resume state of a suspended LibraryRepositoryImpl.fetch: on resume it stores the
 * result, sets label's top bit and re-enters fetch with null for both plain arguments, so anything
 * fetch needs afterwards must come from these fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithArgsContinuation extends ContinuationImpl {
    public String tag;
    public Object result;
    public int label;
    public final LibraryRepositoryImpl owner;

    public ResumeWithArgsContinuation(LibraryRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
