/*
 * Connects a callback that receives a status and a pending intent to a Task. zzb passes both,
 * together with the stored TaskCompletionSource, to PendingIntentHelper.setResult.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SignStatusCallback extends zzq {
    public final TaskCompletionSource completionSource;

    public SignStatusCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        PendingIntentHelper.setResult(status, pendingIntent, this.completionSource);
    }
}
