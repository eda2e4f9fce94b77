/*
 * Continuation frame for a suspending EpubPackageRepository.fetchPackageUpdate call; on resume it
 * records the result and re-enters fetchPackageUpdate with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLoadContinuation extends ContinuationImpl {
    public int label;
    public final EpubPackageRepository repository;
    public Object result;

    public RepositoryLoadContinuation(EpubPackageRepository epubPackageRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = epubPackageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        this.result = obj2;
        // The sign bit of label tells the callee this frame is resuming, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPackageUpdate(0L, this);
    }
}
