/*
 * Lifecycle that always reports the resumed state, so anything observing it acts as if permanently
 * active. Each added observer is driven through create, start and resume right away, in that
 * order, with one shared owner, and gets no later events.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {

    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final GlobalLifecycleOwner ownerInstance = new GlobalLifecycleOwner();

    @Override
    public final void addObserver(LifecycleObserver lifecycleObserver) {
        // Only DefaultLifecycleObserver has the callbacks used below; any other type throws
        // IllegalArgumentException.
        if (!(lifecycleObserver instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException((lifecycleObserver + " must implement androidx.lifecycle.DefaultLifecycleObserver.").toString());
        }
        DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) lifecycleObserver;
        GlobalLifecycleOwner owner = ownerInstance;
        defaultLifecycleObserver.onCreate(owner);
        defaultLifecycleObserver.onStart(owner);
        defaultLifecycleObserver.onResume(owner);
    }

    @Override
    public final State getCurrentState() {
        return State.RESUMED;
    }

    /**
     * Nothing to undo, since observers are never stored.
     */
    @Override
    public final void removeObserver(LifecycleObserver lifecycleObserver) {
    }

    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
