/*
 * Creates a lifecycle-bound component chosen by a variant number, hooking an observer onto the
 * shared LifecycleRegistry where the variant needs one. Each getState call builds a new component:
 * variant 0 wraps the car context together with the registry, while every other variant makes a
 * plain component and registers a RegistryObserver on the registry.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

public final class ComponentProvider2 implements StateProvider {
    public final androidx.car.app.i carContext;
    public final LifecycleRegistry lifecycleRegistry;
    public final int variant;

    public ComponentProvider2(androidx.car.app.i carContext, androidx.car.app.j appContext, LifecycleRegistry registry, int variant) {
        this.variant = variant;
        this.carContext = carContext;
        this.lifecycleRegistry = registry;
    }

    public ComponentProvider2(androidx.car.app.i carContext, LifecycleRegistry lifecycleRegistry) {
        this.variant = 0;
        this.carContext = carContext;
        this.lifecycleRegistry = lifecycleRegistry;
    }

    @Override
    public final Component2 getState() {
        // Each call on a variant other than 0 adds one more observer to the registry, so repeated
        // calls stack observers; variant 1 passes flag 1 and any other value passes 0.
        switch (this.variant) {
            case 0:
                return new ServiceLifecycleObserver(this.carContext, this.lifecycleRegistry);
            case 1: {
                LifecycleRegistry registry = this.lifecycleRegistry;
                ObservedComponent component = new ObservedComponent();
                registry.addObserver(new RegistryObserver(registry, 1));
                return component;
            }
            default: {
                LifecycleRegistry registry = this.lifecycleRegistry;
                TrackedComponent component = new TrackedComponent();
                registry.addObserver(new RegistryObserver(registry, 0));
                return component;
            }
        }
    }
}
