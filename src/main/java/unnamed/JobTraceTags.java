/*
 * Sets a trace tag on a JobInfo.Builder through a static helper.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class JobTraceTags {
    public static void applyTraceTag(JobInfo.Builder builder, String traceTag) {
        builder.setTraceTag(traceTag);
    }
}
