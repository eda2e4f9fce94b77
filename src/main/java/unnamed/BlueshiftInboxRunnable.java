/*
 * Wraps one of two BlueshiftInboxManager calls in a Runnable, so it can be posted or run later
 * with the context and callback captured at construction.
 */
package unnamed;

import android.content.Context;

import com.blueshift.inbox.BlueshiftInboxCallback;
import com.blueshift.inbox.BlueshiftInboxManager;

public final class BlueshiftInboxRunnable implements Runnable {
    // Selects which inbox manager call is run.
    public final int action;
    public final BlueshiftInboxCallback callback;
    public final Context context;

    public BlueshiftInboxRunnable(Context context, BlueshiftInboxCallback blueshiftInboxCallback, int i) {
        this.action = i;
        this.context = context;
        this.callback = blueshiftInboxCallback;
    }

    @Override
    public final void run() {
        // Only action 0 runs b; every other value, not just 1, runs g.
        switch (this.action) {
            case 0:
                BlueshiftInboxManager.b(this.context, this.callback);
                break;
            default:
                BlueshiftInboxManager.g(this.context, this.callback);
                break;
        }
    }
}
