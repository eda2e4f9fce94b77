/*
 * Forwards data store reads and writes to a wrapped source. Each update function is wrapped in a
 * MutablePreferencesFlagSetter before it is passed on, while getData returns the delegate's flow
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class DataStoreWrapper implements DataStoreWrapperSource {
    public final DataStoreWrapperSource delegate;

    public DataStoreWrapper(DataStoreWrapperSource dataStoreWrapperSource) {
        this.delegate = dataStoreWrapperSource;
    }

    @Override
    public final Object updateData(Function2 suspendFunction2, Continuation continuation) {
        // The delegate never receives the caller's function directly, only this wrapper, which
        // takes it as its first argument.
        MutablePreferencesFlagSetter mutablePreferencesFlagSetter = new MutablePreferencesFlagSetter(suspendFunction2, null);
        return this.delegate.updateData(mutablePreferencesFlagSetter, continuation);
    }

    @Override
    public final Flow getData() {
        return this.delegate.getData();
    }
}
