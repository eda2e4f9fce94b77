/*
 * Receives a pending get-credential handle callback and settles the TaskCompletionSource given at
 * construction with it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialHandleCallback extends PendingHandleCallbackStub {
    public final TaskCompletionSource completionSource;

    public CredentialHandleCallback(final TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onPendingGetCredentialHandle(final Status status, final PendingGetCredentialHandle pendingGetCredentialHandle) {
        Intrinsics.checkNotNullParameter(status, "status");
        // The status must be non-null, but the handle is passed on unchecked, together with the
        // completion source whose task the caller waits on.
        TaskResults.setResultOrApiException(status, pendingGetCredentialHandle, this.completionSource);
    }
}
