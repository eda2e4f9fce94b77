/*
 * A lifecycle observer that reacts to the destroy event by clearing the fragment and inflater
 * fields of its ComponentManager.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Drops the wrapper's references once the observed lifecycle is destroyed. */
public final class DestroyObserver implements LifecycleEventObserver {

    public final ComponentManager owner;

    public DestroyObserver(ComponentManager owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every event other than ON_DESTROY is ignored, and clearing is idempotent if destroy is
        // reported twice.
        if (event == Lifecycle.Event.ON_DESTROY) {
            ComponentManager owner = this.owner;
            owner.fragment = null;
            owner.inflater = null;
        }
    }
}
