/*
 * Suspension frame for DeepLinkHandler2.routeProduct; its fields keep state across a suspension,
 * and resuming re-enters routeProduct with this frame.
 */
package unnamed;

import com.mirarel.nextory.models.product.L3Source;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteProductContinuation extends ContinuationImpl {
    public final DeepLinkHandler2 owner;
    public String token;
    public String name;
    public DeepLinkHandler2 state;
    public L3Source source;
    public Object result;
    public int label;

    public RouteProductContinuation(DeepLinkHandler2 handler, ContinuationImpl completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is kept in result before re-entry.
        this.result = obj;
        // The sign bit marks this frame as resumed.
        this.label |= 0x80000000;
        // Passes this frame as the continuation, together with null and zero arguments.
        return this.owner.routeProduct(null, 0, null, null, null, 0, this);
    }
}
