/*
 * Collects the single response of a unary RPC and completes the future when the call closes.
 * onMessage accepts one message and rejects a second one with an INTERNAL status exception.
 * onClose fails the future with a StatusRuntimeException for any non-OK status, and also for an OK
 * status when no message arrived. Headers are ignored.
 */
package unnamed;

import io.grpc.StatusRuntimeException;

public final class UnaryCallListener extends CallListener {

    public RawMessageInfo2 value;
    /**
     * Set when the first message arrives; onClose uses it to detect an OK close that carried no
     * message.
     */
    public boolean received = false;

    public final CallFuture future;

    public UnaryCallListener(CallFuture future) {
        this.future = future;
    }

    @Override
    public final void onMessage(RawMessageInfo2 obj) {
        if (!this.received) {
            this.received = true;
            this.value = obj;
            return;
        }
        // The exception is thrown from the listener callback itself rather than recorded in the
        // future.
        throw RpcStatus.INTERNAL.withDescription("More than one value received for unary call").asRuntimeException();
    }

    @Override
    public final void onClose(RpcStatus status, RpcMetadata trailers) {
        boolean isOk = status.isOk();
        FutureBase abstractFuture = this.future;
        if (isOk) {
            if (!this.received) {
                RpcStatus status1 = RpcStatus.INTERNAL;
                RpcStatus status2 = status1.withDescription("No value received for unary call");
                abstractFuture.setException(new StatusRuntimeException(status2, trailers));
            }
            abstractFuture.set(this.value);
            return;
        }
        abstractFuture.setException(new StatusRuntimeException(status, trailers));
    }

    @Override
    public final void onHeaders(RpcMetadata headers) {
    }
}
