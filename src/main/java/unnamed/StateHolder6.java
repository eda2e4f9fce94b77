/*
 * Holds a name, a marked reference that starts null and unmarked, a wrapper built from the service
 * source, and a listener. It also holds a lock and two requests that point back at this holder,
 * one flagged false and one true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class StateHolder6 {
    public final SyncTaskRequest readStore = new SyncTaskRequest(this, false);
    public final SyncTaskRequest writeStore = new SyncTaskRequest(this, true);
    public final SyncLock lock = new SyncLock();

    public String name;
    public final AtomicMarkableReference markedRef = new AtomicMarkableReference<>(null, false);
    public final StateWrapper wrapper;
    public final BannerPreferences listener;

    public StateHolder6(String name, ServiceSource serviceSource, BannerPreferences bannerPreferences) {
        this.name = name;
        this.wrapper = new StateWrapper(serviceSource);
        this.listener = bannerPreferences;
    }
}
