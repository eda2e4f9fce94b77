/*
 * StatusCallback whose success and failure handlers both throw UnsupportedOperationException, so
 * delivering any status to it fails.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusCallback;

public class UnsupportedResultCallback extends StatusCallback {
    @Override
    public void onStatusSuccess(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusFailure(Status status) {
        throw new UnsupportedOperationException();
    }
}
