/*
 * Carries a FlowSource, a PagingState and a CompletableJob together; only the job is checked for
 * null at construction, the other two are stored unchecked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;

public final class JobScopeHolder {
    public final FlowSource first;
    public final PagingState second;
    public final CompletableJob job;

    public JobScopeHolder(FlowSource bookCardOptions, PagingState profileProduct, CompletableJob job) {
        Intrinsics.checkNotNullParameter(job, "job");
        this.first = bookCardOptions;
        this.second = profileProduct;
        this.job = job;
    }
}
