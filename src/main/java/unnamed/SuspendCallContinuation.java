/*
 * Suspension state for LibraryRepository.hasPendingListChanges. The index and three list fields
 * keep that method's locals across a suspension. On resume it stores the result, flags the label
 * and re-enters the static method with this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int index;
    public List firstList;
    public List secondList;
    public List thirdList;
    public Object _result;
    public int _label;

    public final LibraryRepository repository;

    public SuspendCallContinuation(LibraryRepository libraryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = libraryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this._result = obj;
        // The sign bit tells hasPendingListChanges that this frame is resuming, so it reads the
        // saved index and lists.
        this._label |= Integer.MIN_VALUE;
        return LibraryRepository.hasPendingListChanges(this.repository, 0, null, null, this);
    }
}
