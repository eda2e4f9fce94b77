/*
 * Casts an object to ViewTranslationCallback, throwing ClassCastException on mismatch, and marks a
 * JobInfo.Builder's job as expedited.
 */
package unnamed;

import android.app.job.JobInfo;
import android.view.translation.ViewTranslationCallback;

public abstract class AndroidCompat {
    public static ViewTranslationCallback asViewTranslationCallback(Object instance) { return (ViewTranslationCallback) instance; }
    public static void setExpedited(JobInfo.Builder builder) { builder.setExpedited(true); }
}
