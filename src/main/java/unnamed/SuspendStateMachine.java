/*
 * Resumption state for FontSettingsRepositoryImpl.loadSettings. invokeSuspend saves the resumed
 * value, sets the sign bit of label and calls loadSettings again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public int label;
    public final FontSettingsRepositoryImpl delegate;
    public Object value;

    public SuspendStateMachine(FontSettingsRepositoryImpl fontSettingsRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = fontSettingsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.loadSettings(this);
    }
}
