/*
 * Pending result fixed to one Status: createFailedResult ignores its Status argument and always
 * returns the Status given to the constructor.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedStatusResult extends BasePendingResult {
    public final Status status;

    public FailedStatusResult(Status status) {
        super(null);
        this.status = status;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final p83 createFailedResult(Status status) {
        return this.status;
    }
}
