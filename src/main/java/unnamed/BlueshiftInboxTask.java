/*
 * A Runnable that hands a stored Context and inbox callback to one of two static
 * BlueshiftInboxManager methods, chosen by an integer fixed at construction. All three values are
 * captured when the task is built, so the call happens only when some executor or thread runs it.
 */
package unnamed;

import android.content.Context;

import com.blueshift.inbox.BlueshiftInboxCallback;
import com.blueshift.inbox.BlueshiftInboxManager;

public final class BlueshiftInboxTask implements Runnable {

    /**
     * Selects the call in run: 0 goes to BlueshiftInboxManager.a, and any other value goes to
     * BlueshiftInboxManager.m.
     */
    public final int kind;

    public final Context context;

    public final BlueshiftInboxCallback callback;

    public BlueshiftInboxTask(Context context, BlueshiftInboxCallback blueshiftInboxCallback, int i) {
        this.kind = i;
        this.context = context;
        this.callback = blueshiftInboxCallback;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BlueshiftInboxCallback blueshiftInboxCallback = this.callback;
        Context context = this.context;
        // Both branches pass the same context and callback; only the target method differs.
        switch (i) {
            case 0:
                BlueshiftInboxManager.a(context, blueshiftInboxCallback);
                return;
            default:
                BlueshiftInboxManager.m(context, blueshiftInboxCallback);
                return;
        }
    }
}
