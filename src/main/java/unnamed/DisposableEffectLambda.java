/*
 * Packs three captured values and an int selector into one single-argument Kotlin lambda, and
 * invoke picks the behaviour by that selector. Kinds 0 and default register a callback with a
 * LifecycleRegistry for an owner and return a DisposableAction that wraps the callback. Kind 1
 * instead runs a flow transform on the argument.
 */
package unnamed;

import androidx.paging.LoadStates;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Which concrete types state, owner and callback must hold depends on kind, since invoke casts
 * them per branch and throws ClassCastException on a mismatch.
 */
public final class DisposableEffectLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object state;
    public final Object owner;
    public final Object callback;

    /**
     * The argument order is state, owner, callback, then kind, which differs from the field order
     * below.
     */
    public DisposableEffectLambda(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.kind = i;
        this.state = obj;
        this.owner = obj2;
        this.callback = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.callback;
        Object obj3 = this.owner;
        Object obj4 = this.state;
        // Only 0 and 1 are named; every other kind, such as 2 or 7, takes the default branch.
        switch (i) {
            case 0:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) obj4;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj3;
                BackPressCallback backPressCallback = (BackPressCallback) obj2;
                lifecycleRegistry.register(lifecycleOwner, backPressCallback);
                // The returned DisposableAction holds the same callback that was just registered,
                // tagged 1, so disposal can refer back to it.
                return new DisposableAction(backPressCallback, 1);
            case 1:
                FlowCollector6 flow = (FlowCollector6) obj;
                // Here the lambda's argument is a FlowCollector6 rather than a
                // DisposableEffectScope, and the result is whatever the transform returns.
                return FlowOperator.transform((FlowOperator) obj4, flow, (LoadStates) obj3, (LoadStates) obj2);
            default:
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                LifecycleRegistry lifecycleRegistry2 = (LifecycleRegistry) obj4;
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) obj3;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) obj2;
                lifecycleRegistry2.register(lifecycleOwner2, lifecycleCallback);
                // Same shape as kind 0, but with a LifecycleCallback and tag 5.
                return new DisposableAction(lifecycleCallback, 5);
        }
    }
}
