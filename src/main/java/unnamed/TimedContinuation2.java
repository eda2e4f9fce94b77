/*
 * Continuation for a suspended BookSettingsRepository.syncFromServer. It saves the resume result,
 * flags label with the sign bit, and calls back in with 0L and itself so the method resumes where
 * it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation2 extends ContinuationImpl {
    public long delay;
    public int label;
    public final BookSettingsRepository owner;
    public Object result;

    public TimedContinuation2(BookSettingsRepository bookSettingsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bookSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncFromServer(0L, this);
    }
}
