/*
 * Remote operation that captures three int arguments and a connection holder. invoke passes the
 * holder's callback, the request id and the three ints, in order, to the service's dispatch, and
 * any RemoteException propagates to the caller.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCall implements RemoteOperation {
    public final ConnectionHolder target;
    public final int firstArg;
    public final int secondArg;
    public final int thirdArg;

    public RemoteCall(ConnectionHolder target, int firstArg, int secondArg, int thirdArg) {
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void invoke(RemoteService service, int requestId) throws RemoteException {
        // The callback is read when invoke runs, not at construction, so it reflects the holder's
        // state at call time.
        RemoteCallback callback = this.target.callback;
        int second = this.secondArg;
        int third = this.thirdArg;
        service.dispatch(callback, requestId, this.firstArg, second, third);
    }
}
