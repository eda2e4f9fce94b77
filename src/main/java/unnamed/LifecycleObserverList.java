/*
 * Pairs a Lifecycle with a new, empty, unsynchronized raw list of observers for callers to fill.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleObserverList {

    public final Lifecycle lifecycle;
    public final ArrayList observers;

    public LifecycleObserverList(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.observers = new ArrayList<>();
    }
}
