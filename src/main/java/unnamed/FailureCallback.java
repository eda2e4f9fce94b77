/*
 * Receives failures from a Play services Task and sends each exception, with the HiddenActivity,
 * to one of four static handlers on that activity. The handler is fixed by caseIndex at
 * construction.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureCallback implements OnFailureListener {
    public final int caseIndex; public final HiddenActivity activity;
    public FailureCallback(HiddenActivity activity, int caseIndex) { this.caseIndex = caseIndex; this.activity = activity; }
    @Override public final void onFailure(Exception exception) {
        // 0, 1 and 2 each pick their own handler; any other value, including negatives, takes the
        // last one.
        switch (this.caseIndex) {
            case 0: HiddenActivity.$r8$lambda$piSmIePRzcbBAl0LmfpYTsqgRKc(this.activity, exception); return;
            case 1: HiddenActivity.$r8$lambda$qMAU_l0G9_KRn_fItO3T9FPPDo4(this.activity, exception); return;
            case 2: HiddenActivity.$r8$lambda$VEpGZ_lRc13jsiB_O5ww6UDWZp4(this.activity, exception); return;
            default: HiddenActivity.$r8$lambda$6h_9SR8cK3MImADhkyfzalXd_1Y(this.activity, exception); return;
        }
    }
}
