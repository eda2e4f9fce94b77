/*
 * Keeps the paused state of LibraryListManager.refreshListEntries so that the call can be
 * re-entered later.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final LibraryListManager manager;

    public WindowContinuation(LibraryListManager libraryListManager, ContinuationImpl completion) {
        super(completion);
        this.manager = libraryListManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells refreshListEntries this is a resumption rather than a new call; 0 and
        // false are passed for its other parameters.
        this.resumeState |= Integer.MIN_VALUE;
        return this.manager.refreshListEntries(0, this, false);
    }
}
