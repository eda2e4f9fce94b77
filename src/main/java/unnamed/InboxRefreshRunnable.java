/*
 * Defers one of two static calls on an inbox fragment until the runnable is run: mode 0 calls o
 * with the fragment, and any other mode calls n.
 */
package unnamed;

import com.blueshift.inbox.BlueshiftInboxFragment;

public final class InboxRefreshRunnable implements Runnable {
    public final int mode;
    public final BlueshiftInboxFragment fragment;

    public InboxRefreshRunnable(BlueshiftInboxFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BlueshiftInboxFragment.o(this.fragment);
                return;
            default:
                BlueshiftInboxFragment.n(this.fragment);
                return;
        }
    }
}
