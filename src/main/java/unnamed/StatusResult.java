/*
 * Pairs a Status with a StatusPayload; only the status is exposed through StatusResult3, and the
 * payload only through its public field.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResult implements StatusResult3 {
    public final Status status;
    public final StatusPayload payload;
    public StatusResult(Status status, StatusPayload payload) {
        this.status = status;
        this.payload = payload;
    }
    @Override
    public final Status getStatus() {
        return this.status;
    }
}
