/*
 * bb4 callback whose mode decides which Status callback completes pendingResult. Mode 0 forwards
 * p2 and mode 1 forwards d2. The callback a mode does not claim, and both callbacks for any other
 * mode, fall through to bb4's own handling.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter extends bb4 {
    public final int mode;
    public final pb4 pendingResult;

    public StatusCallbackAdapter(pb4 pendingResult, int i) {
        this.mode = i;
        this.pendingResult = pendingResult;
    }

    @Override // unnamed.bb4
    public void d2(Status status) {
        switch (this.mode) {
            case 1:
                this.pendingResult.setResult(status);
                return;
            default:
                super.d2(status);
                return;
        }
    }

    @Override // unnamed.bb4
    public void p2(Status status) {
        switch (this.mode) {
            case 0:
                this.pendingResult.setResult(status);
                return;
            default:
                super.p2(status);
                return;
        }
    }
}
