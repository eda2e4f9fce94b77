/*
 * Holds a scheduler configuration, an enabled flag and a ComponentName naming SystemJobService in
 * the application's package, plus a log tag built once at class load.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class nG3 {
    public static final String TAG;
    public final SchedulerConfig config;
    public final ComponentName componentName;
    public final boolean enabled;

    static {
        String tag = Logger4.createTag("SystemJobInfoConverter");
        TAG = tag;
    }

    public nG3(Context context, SchedulerConfig config, boolean enabled) {
        this.config = config;
        // The component is built from the application context, whatever context was passed.
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.enabled = enabled;
    }
}
