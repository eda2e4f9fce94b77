package unnamed;

import android.os.Handler;

/**
 * Holds the Handler that ExecutorAdapter2 posts to for targets of kind 3 and above.
 */
public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
