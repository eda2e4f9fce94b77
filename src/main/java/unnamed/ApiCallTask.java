/*
 * Base for a remote API call whose outcome is reported through a TaskCompletionSource. Subclasses
 * implement execute, and doExecute runs it and turns failures into task exceptions. Because
 * trySetException is used, only the first completion takes effect and later failures are ignored.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiCallTask extends ApiCallBase {
    public final TaskCompletionSource completionSource;

    public ApiCallTask(int i, TaskCompletionSource taskCompletionSource) {
        super(i);
        this.completionSource = taskCompletionSource;
    }

    public abstract void execute(RemoteRequest request) throws RemoteException;

    @Override
    public final void setFailure(Status status) {
        // A failure status is wrapped in an ApiException, so listeners on the task can read the
        // status.
        this.completionSource.trySetException(new ApiException(status));
    }

    @Override
    public final void onUnexpectedError(RuntimeException runtimeException) {
        this.completionSource.trySetException(runtimeException);
    }

    @Override
    public final void doExecute(RemoteRequest remoteRequest) throws DeadObjectException {
        try {
            execute(remoteRequest);
        } catch (DeadObjectException e) {
            // A dead binder fails the task and is then rethrown, so the caller still learns that
            // the connection is gone.
            setFailure(RemoteCallback.fromRemoteException(e));
            throw e;
        } catch (RemoteException e2) {
            // Other remote errors only fail the task and are not propagated.
            setFailure(RemoteCallback.fromRemoteException(e2));
        } catch (RuntimeException e3) {
            this.completionSource.trySetException(e3);
        }
    }
}
