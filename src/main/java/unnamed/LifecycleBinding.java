package unnamed;

import androidx.lifecycle.Lifecycle;

/** Holds a {@link Lifecycle} together with an observer and a callback. */
public final class LifecycleBinding {
    public final Lifecycle lifecycle;
    public final BindingObserver observer;
    public final BindingCallback callback;

    /**
     * References are stored as given, with no null checks.
     */
    public LifecycleBinding(Lifecycle lifecycle, BindingObserver observer, BindingCallback callback) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.callback = callback;
    }
}
