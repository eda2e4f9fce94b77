/*
 * Suspension frame for FontSettingsRepositoryImpl.setBoldEnabled; on resume it records the result
 * and calls setBoldEnabled again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GateContinuation extends ContinuationImpl {

    public final FontSettingsRepositoryImpl repo;
    public int label;
    public Object result;

    public GateContinuation(FontSettingsRepositoryImpl fontSettingsRepositoryImpl, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.repo = fontSettingsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this as a resumption, so the state machine picks up at the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.repo.setBoldEnabled(false, this);
    }
}
