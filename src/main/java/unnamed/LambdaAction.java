/*
 * A deferred no-argument action: on invocation it passes its stored receiver and index to its
 * callback in a form chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaAction implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final Object receiver;
    public final int index;

    public LambdaAction(Function0 callback, Object receiver, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.receiver = receiver;
        this.index = index;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        // Kind 0 builds a RequestData from the holder's two parts plus the index. Any other kind
        // treats the callback as a two-argument function and passes the SeriesInfo2 receiver and
        // the boxed index. A kind that does not match the callback's real type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                RequestHolder requestHolder = (RequestHolder) this.receiver;
                ((Invokable1) this.callback).invoke(new RequestData(requestHolder.first, requestHolder.second, this.index));
                return Unit.INSTANCE;
            default:
                ((Function2) this.callback).invoke((SeriesInfo2) this.receiver, Integer.valueOf(this.index));
                return Unit.INSTANCE;
        }
    }
}
