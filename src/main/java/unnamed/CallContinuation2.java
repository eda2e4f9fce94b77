/*
 * Keeps the state CallFactoryNetworkClient.execute needs across a suspension: the captured value,
 * the call factory, the resume result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import okhttp3.Call;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation2 extends ContinuationImpl {
    public Object captured;
    public Call.Factory callFactory;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resumption, then re-enters execute with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return CallFactoryNetworkClient.execute(null, null, null, this);
    }

    public CallContinuation2(Continuation continuation) {
        super(continuation);
    }
}
