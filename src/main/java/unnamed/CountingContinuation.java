/*
 * Resumes a suspended requirePackage call on an EpubPackageRepository, keeping a long position,
 * the resume value and a step label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountingContinuation extends ContinuationImpl {
    public long position;
    public Object result;
    public int label;
    public final EpubPackageRepository source;

    public CountingContinuation(EpubPackageRepository epubPackageRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = epubPackageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its sign bit, then re-enters requirePackage with 0L and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.requirePackage(0L, this);
    }
}
