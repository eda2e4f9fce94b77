/*
 * Acts as the continuation frame for EpubPackageRepository.refreshPackage. source, target,
 * startTime, endTime and flag hold values that must outlive a suspension. When resumed, it stores
 * the value in result, sets the top bit of label and calls the method again with zeros, false,
 * false and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public boolean flag;
    public int label;
    public final EpubPackageRepository owner;
    public EpubPackageRepository source;
    public AudioMetadataHolder target;
    public long startTime;
    public long endTime;
    public Object result;

    public TimedContinuation(EpubPackageRepository epubPackageRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = epubPackageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshPackage(0L, 0L, false, false, this);
    }
}
