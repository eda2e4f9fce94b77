/*
 * Pairs a label with a Play services Status; the interface exposes only the status, while the
 * label stays a public field.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResult2 implements StatusResult3 {
    public final String label;
    public final Status status;

    public StatusResult2(String label, Status status) {
        this.status = status;
        this.label = label;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
