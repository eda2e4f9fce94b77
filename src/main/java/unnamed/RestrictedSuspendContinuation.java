/*
 * A base continuation for restricted suspension. Its context is always
 * CompositionCoroutineContext.EMPTY. The constructor throws IllegalArgumentException for any
 * non-null completion whose context is not that one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedSuspendContinuation extends SuspendContinuationBase {
    @Override
    public CoroutineContext getContext() {
        return CompositionCoroutineContext.EMPTY;
    }

    public RestrictedSuspendContinuation(Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != CompositionCoroutineContext.EMPTY) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }
}
