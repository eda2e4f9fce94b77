/*
 * Keeps an int, a long and a flag across the suspension of LibraryRepositoryImpl.getLibraryLists,
 * with the label and resumed result, and re-enters that method with itself on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link LibraryRepositoryImpl#getLibraryLists}. */
public final class ContinuationOfI1 extends ContinuationImpl {
    public int savedInt;
    public long savedLong;
    public boolean savedFlag;
    public int label;
    public Object result;
    public final LibraryRepositoryImpl owner;

    public ContinuationOfI1(LibraryRepositoryImpl libraryRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = libraryRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; the low bits of label stay as they were, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLibraryLists(0L, false, false, false, this);
    }
}
