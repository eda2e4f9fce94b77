/*
 * Schedules one-off GCM tasks and cancels them by service component and tag.
 */
package unnamed;

import android.content.ComponentName;

import com.google.android.gms.gcm.OneoffTask;

public interface TaskScheduler {
    boolean cancel(ComponentName componentName, String tag);

    boolean schedule(OneoffTask oneoffTask);
}
