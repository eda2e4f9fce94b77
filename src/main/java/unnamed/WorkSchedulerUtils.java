/*
 * Static helpers: an empty method, a JobScheduler scoped to the androidx.work system job
 * namespace, and a credential-clearing request built from a bundle.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.credentials.ClearCredentialStateRequest;
import android.os.Bundle;

public abstract class WorkSchedulerUtils {
    public static void noOp() {
    }

    public static JobScheduler withWorkNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static ClearCredentialStateRequest createClearCredentialRequest(Bundle bundle) {
        return new ClearCredentialStateRequest(bundle);
    }
}
