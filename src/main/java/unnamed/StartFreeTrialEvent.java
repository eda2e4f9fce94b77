/*
 * Analytics event for starting a free trial, with a fixed event name and an attribute map built
 * once from the screen and the action's alias. Equality and hashing use only the screen and
 * actionType, because the attribute map is derived entirely from those two values.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class StartFreeTrialEvent implements NamedAttributes {
    public final ActionType2 actionType;
    public final Object params;
    public final String screen;

    public StartFreeTrialEvent(String screen, ActionType2 actionType) {
        // Only actionType is checked, because getAlias is called on it below; screen may be null.
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.screen = screen;
        this.actionType = actionType;
        // The attribute map is built once here, so getAttributes returns the same map on every
        // call.
        this.params = MapsKt.mapOf(new Pair("nx_screen", screen), new Pair("nx_action", actionType.getAlias()));
    }

    @Override
    public final String getName() {
        return "nx_core_user_start_free_trial";
    }

    @Override
    public final Map getAttributes() {
        // The cast always succeeds, because params only ever holds the map built in the
        // constructor.
        return (Map) this.params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartFreeTrialEvent)) {
            return false;
        }
        StartFreeTrialEvent event = (StartFreeTrialEvent) other;
        if (!Intrinsics.areEqual(this.screen, event.screen)) {
            return false;
        }
        if (this.actionType != event.actionType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null screen contributes 0, which matches the null-tolerant comparison in equals.
        int i = (this.screen == null ? 0 : this.screen.hashCode()) * 31;
        return this.actionType.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "StartFreeTrialEvent(screen=" + this.screen + ", actionType=" + this.actionType + ")";
    }
}
