/*
 * Holds one scheduler bound to the main looper's Handler, built when the class is first
 * initialized.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadExecutors {
    public static final HandlerScheduler2 mainExecutor = new HandlerScheduler2(new Handler(Looper.getMainLooper()));
}
