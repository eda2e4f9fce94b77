/*
 * Pending result for a Google Play services API client whose failed result is the failure Status
 * itself.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(ApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final StatusResult3 createFailedResult(Status status) {
        // The Status passed in is returned as the result, so a failure carries its own code and
        // message.
        return status;
    }
}
