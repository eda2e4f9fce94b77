/*
 * Lifecycle observer whose behaviour and target type both depend on variant. With variant 0 the
 * target is a HostFragment, and only onCreate acts, removing this observer from the fragment's
 * activity lifecycle. With any other variant the target is an androidx.car.app.j, and only
 * onDestroy acts, calling SessionHelper.ensureInitialized and then removing the observer from the
 * owner's lifecycle. Every other callback, in both variants, falls through to the empty interface
 * default.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * 0 selects the fragment role; any other value selects the other role.
     */
    public final int variant;
    public final Object target;

    public SwitchingLifecycleObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        switch (this.variant) {
            case 0:
                // Only this branch checks the owner for null.
                Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                // A target of any other type throws ClassCastException here.
                Fragment fragment = (HostFragment) this.target;
                // Removes the observer from the activity's lifecycle rather than from the owner
                // passed in, so that lifecycle sends it no further callbacks.
                fragment.requireActivity().getLifecycle().removeObserver(this);
                fragment.getClass();
                break;
            default:
                DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
                break;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        switch (this.variant) {
            case 0:
                DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
                break;
            default:
                androidx.car.app.j carSession = (androidx.car.app.j) this.target;
                SessionHelper.ensureInitialized();
                carSession.getClass();
                carSession.getClass();
                // Unregistering here stops further callbacks from this owner; ensureInitialized
                // has already run by this point.
                lifecycleOwner.getLifecycle().removeObserver(this);
                break;
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        // Both branches behave the same here and in the remaining callbacks.
        switch (this.variant) {
            case 0:
                DefaultLifecycleObserver.super.onPause(lifecycleOwner);
                break;
            default:
                DefaultLifecycleObserver.super.onPause(lifecycleOwner);
                break;
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        switch (this.variant) {
            case 0:
                DefaultLifecycleObserver.super.onResume(lifecycleOwner);
                break;
            default:
                DefaultLifecycleObserver.super.onResume(lifecycleOwner);
                break;
        }
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        switch (this.variant) {
            case 0:
                DefaultLifecycleObserver.super.onStart(lifecycleOwner);
                break;
            default:
                DefaultLifecycleObserver.super.onStart(lifecycleOwner);
                break;
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        switch (this.variant) {
            case 0:
                DefaultLifecycleObserver.super.onStop(lifecycleOwner);
                break;
            default:
                DefaultLifecycleObserver.super.onStop(lifecycleOwner);
                break;
        }
    }
}
